package com._1c.ring.framework.definition;

import com.e1c.annotations.Nullable;

/**
 * Интерфейс данных по подсистемам, являющихся источником информации для построения справки
 */
public interface ISubsystemHelp
{
    /**
     * Строки с описанием идентификатора подсистемы
     *
     * @return Описание идентификатора подсистемы или null, если не задано
     */
    @Nullable
    String getIdParamDescription();

    /**
     * Пустое представление данных по подсистеме
     */
    ISubsystemHelp EMPTY = new ISubsystemHelp()
    {
        @Nullable
        @Override
        public String getIdParamDescription()
        {
            // A shared instance for subsystems without help data; it always returns null, so
            // callers must handle a missing description.
            return null;
        }
    };
}
