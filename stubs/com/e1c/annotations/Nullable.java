// Stand-in for the maker's annotation library: a plain marker annotation, no checking behind it.
package com.e1c.annotations;

/**
 * Значение может быть null
 */
public @interface Nullable
{
}
