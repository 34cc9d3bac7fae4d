package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnegative;
import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Позиционный параметр команды.
 * <p>
 * Аннотация позволяет отметить поле в классе команды как представляющее собой позиционный параметр.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PositionalParam
{
    /**
     * Порядок следования
     *
     * @return Возвращает неотрицательное целое число, определяющее порядок следования параметра среди других
     * позиционных параметров
     */
    @Nonnegative
    int order();

    /**
     * алиас позиционного параметра для отображения в справке
     * @return Алиас параметра
     */
    @Nonnull
    String helpAlias();
}
