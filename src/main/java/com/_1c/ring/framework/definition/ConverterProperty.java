package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Интерфейс для установки свойств конвертера посредством дополнительных свойств аннотации поле
 */
@Documented
@Repeatable(ConverterPropertiesBag.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConverterProperty
{
    /**
     * Имя свойства
     *
     * @return Имя свойства
     */
    @Nonnull
    String name();

    /**
     * Значение свойства
     *
     * @return Значение свойства
     */
    @Nonnull
    String value();
}
