package com._1c.ring.framework.registry;

/**
 * Экземпляр компонента с таким именем не найден
 */
public class InstanceNotExistException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public InstanceNotExistException(String message)
    {
        super(message);
    }
}
