@ParametersAreNonnullByDefault
package com._1c.ring.framework.registry;

import com.e1c.annotations.ParametersAreNonnullByDefault;
