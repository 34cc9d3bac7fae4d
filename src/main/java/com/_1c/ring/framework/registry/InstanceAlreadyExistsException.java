package com._1c.ring.framework.registry;

/**
 * Экземпляр компонента с таким именем уже зарегистрирован
 */
public class InstanceAlreadyExistsException
    extends
        Exception
{
    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     */
    public InstanceAlreadyExistsException(String message)
    {
        super(message);
    }
}
