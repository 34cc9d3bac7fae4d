// Stand-in for the maker's environment library: the processor architectures a module is built for.
package com._1c.chassis.gears.env;

/**
 * Архитектура (разрядность) процессора
 */
public enum Architecture
{
    /**
     * 32-разрядная архитектура
     */
    X86("x86"),

    /**
     * 64-разрядная архитектура
     */
    X86_64("x86_64");

    private final String name;

    Architecture(String name)
    {
        this.name = name;
    }

    /**
     * Поиск архитектуры по имени
     *
     * @param name Имя архитектуры
     * @return Архитектура или null, если такой нет
     */
    public static Architecture findByName(String name)
    {
        for (Architecture architecture : values())
        {
            if (architecture.name.equals(name))
            {
                return architecture;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
