package com._1c.ring.framework.registry;

/**
 * Тип реестра команд, в котором записан модуль
 */
public enum CommandRegistryType
{
    /**
     * Системный реестр (для всего компьютера)
     */
    SYSTEM,

    /**
     * Реестр пользователя
     */
    USER
}
