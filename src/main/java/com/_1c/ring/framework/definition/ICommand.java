package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Optional;

import net.jcip.annotations.NotThreadSafe;

/**
 * Контракт команды, исполняемой фреймворком
 */
@NotThreadSafe
public interface ICommand<T>
{
    /**
     * Выполнение команды
     *
     * @return Результат выполнения команды
     * @throws CommandFailedException При возникновении ошибок исполнения
     */
    @Nonnull
    Optional<T> execute() throws CommandFailedException;

    /**
     * Получение краткого описание команды
     *
     * @return Описание команды или null, если не задано
     */
    @Nullable
    String getDescription();

    /**
     * Получение описания параметра команды
     *
     * @param paramName Имя параметра
     * @return Описание параметра команды или null, если не задано
     */
    @Nullable
    String getParameterDescription(String paramName);

}
