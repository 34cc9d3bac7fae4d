package com._1c.ring.framework.registry;

/**
 * Неверный формат версии
 */
public class VersionFormatException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public VersionFormatException(String message)
    {
        super(message);
    }
}
