// Stand-in for the maker's annotation library: a plain marker annotation, no checking behind it.
package com.e1c.annotations;

/**
 * Параметры методов пакета по умолчанию не могут быть null
 */
public @interface ParametersAreNonnullByDefault
{
}
