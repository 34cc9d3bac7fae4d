package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Интерфейс для установки набора свойств конвертера явно в поле аннотации
 * <p>
 * Конвертер параметров - компонент, выполняющий перевод (конвертацию) текстового представления параметра команды
 * (полученного из описания операции, из командной строки или переменных окружения) в заданный ему объект
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConverterPropertiesBag
{
    /**
     * Набор свойств конвертера
     *
     * @return Пары - имя\значение
     */
    @Nonnull
    ConverterProperty[] value();
}
