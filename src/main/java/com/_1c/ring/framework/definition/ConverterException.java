package com._1c.ring.framework.definition;

/**
 * Ошибка конвертации текстового представления параметра команды
 */
public class ConverterException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public ConverterException(String message)
    {
        super(message);
    }

    /**
     * Создание исключения с указанием причины
     *
     * @param message Текст сообщения
     * @param cause Причина
     */
    public ConverterException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
