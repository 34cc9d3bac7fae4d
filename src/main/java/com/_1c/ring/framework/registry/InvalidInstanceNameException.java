package com._1c.ring.framework.registry;

/**
 * Недопустимое имя экземпляра компонента
 */
public class InvalidInstanceNameException
    extends
        RuntimeException
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public InvalidInstanceNameException(String message)
    {
        super(message);
    }
}
