// Stand-in for the maker's i18n library: the default text of a localizable message.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Текст сообщения по умолчанию
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString
{
    /**
     * Шаблон сообщения в формате {@link java.text.MessageFormat}
     *
     * @return Шаблон сообщения
     */
    String value();
}
