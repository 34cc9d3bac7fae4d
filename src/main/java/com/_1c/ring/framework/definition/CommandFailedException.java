package com._1c.ring.framework.definition;

/**
 * Ошибка исполнения команды
 */
public class CommandFailedException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public CommandFailedException(String message)
    {
        super(message);
    }

    /**
     * Создание исключения с указанием причины
     *
     * @param message Текст сообщения
     * @param cause Причина
     */
    public CommandFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
