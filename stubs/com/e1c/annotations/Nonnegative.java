// Stand-in for the maker's annotation library: a plain marker annotation, no checking behind it.
package com.e1c.annotations;

/**
 * Значение не может быть отрицательным
 */
public @interface Nonnegative
{
}
