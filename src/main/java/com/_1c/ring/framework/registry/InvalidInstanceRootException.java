package com._1c.ring.framework.registry;

import com.e1c.annotations.Nullable;

/**
 * Недопустимая директория экземпляра компонента
 */
public class InvalidInstanceRootException
    extends
        RuntimeException
{
    private final String instanceName;
    private final String instanceRoot;

    /**
     * Создание исключения
     *
     * @param message Текст сообщения
     * @param instanceName Имя экземпляра
     * @param instanceRoot Директория экземпляра
     */
    public InvalidInstanceRootException(String message, String instanceName, @Nullable String instanceRoot)
    {
        super(message);
        this.instanceName = instanceName;
        this.instanceRoot = instanceRoot;
    }

    /**
     * Возвращает имя экземпляра
     *
     * @return Имя экземпляра
     */
    public String getInstanceName()
    {
        return instanceName;
    }

    /**
     * Возвращает директорию экземпляра
     *
     * @return Директория экземпляра или null, если не задана
     */
    @Nullable
    public String getInstanceRoot()
    {
        return instanceRoot;
    }
}
