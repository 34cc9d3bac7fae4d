package com._1c.ring.framework.definition;

/**
 * Настройки запуска команды
 */
public class CommandSettings
{
}
