package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.ThreadSafe;

/**
 * Контракт конвертера параметров - компонента, выполняющего перевод (конвертацию) текстового представления
 * параметра команды (полученного из описания операции, из командной строки или переменных окружения)
 * в заданный ему объект
 *
 * @param <T> Тип объекта
 */
@ThreadSafe
public interface IParameterConverter<T>
{
    /**
     * Перевод (конвертация) текстового представления параметра команды
     *
     * @param valueStr Текстовое представление параметра (полученное из описания операции, из командной
     * строки или переменных окружения)
     * @param props Свойства конвертера
     * @return Полученный по представлению объект
     * @throws ConverterException При некорректном формате представления
     */
    @Nonnull
    T convert(String valueStr, Map<String, String> props)
        throws ConverterException;

    /**
     * Возвращает коллекцию поддерживаемых свойств
     *
     * @return Если возвращается пустая коллекция, то считается, что данный конвертер не поддерживает
     * свойства
     */
    @Nonnull
    default Set<String> getSupportedProperties()
    {
        // An empty set is the default and means the converter takes no properties, so a converter
        // that reads values supplied through ConverterProperty must override this.
        return Collections.emptySet();
    }
}
