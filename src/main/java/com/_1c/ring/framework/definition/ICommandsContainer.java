package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.SortedMap;

/**
 * Контракт контейнера команд
 */
public interface ICommandsContainer
{
    /**
     * Коллекция исполняемых команд
     *
     * @return Коллекция
     */
    @Nonnull
    SortedMap<String, Class<? extends ICommand<?>>> getCommands();

    /**
     * Получение команды по имени
     *
     * @param commandName Имя команды
     * @return Класс команды или null, если не удалось найти
     */
    @Nullable
    Class<? extends ICommand<?>> getCommand(String commandName);

    /**
     * Получение настроек запуска команды
     *
     * @param commandName Имя команды
     * @return Настройки запуска команды
     */
    @Nullable
    CommandSettings getCommandSettings(String commandName);

    /**
     * Коллекция подсистем команд
     *
     * @return Коллекция
     */
    @Nonnull
    SortedMap<String, ISubsystem> getSubsystems();

    /**
     * Получение подсистемы по имени в указанной применительно к данной подсистеме
     *
     * @param subsystemName Короткое имя подсистемы
     * @return Интерфейс подсистемы или null, если подсистема не найдена
     */
    @Nullable
    ISubsystem getSubsystem(String subsystemName);

    /**
     * Получение подсистемы по последовательности коротких имен
     *
     * @param parentNames Короткие имена подсистем в порядке от вышестоящей к нижестоящей
     * @return Интерфейс подсистемы или null, если не найдена
     */
    @Nullable
    ISubsystem getSubsystem(String... parentNames);

    /**
     * Получение подсистемы по имени в указанной применительно к данной подсистеме
     *
     * @param parentNames Список коротких имен предков в порядке от вышестоящей к нижестоящей
     * @return Интерфейс подсистемы или null, если подсистема не существует
     */
    @Nullable
    ISubsystem getSubsystem(List<String> parentNames);

    /**
     * Признак неполной реализации
     *
     * @return Возвращает true, если контейнер не является полностью реализованным
     */
    boolean isIncomplete();
}
