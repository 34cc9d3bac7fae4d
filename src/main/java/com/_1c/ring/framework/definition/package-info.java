@ParametersAreNonnullByDefault
package com._1c.ring.framework.definition;

import com.e1c.annotations.ParametersAreNonnullByDefault;
