package com._1c.ring.framework.registry;

/**
 * Неверный формат запроса модуля
 */
public class InvalidModuleQueryException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public InvalidModuleQueryException(String message)
    {
        super(message);
    }

    /**
     * Создание исключения с указанием причины
     *
     * @param message Текст сообщения
     * @param cause Причина
     */
    public InvalidModuleQueryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
