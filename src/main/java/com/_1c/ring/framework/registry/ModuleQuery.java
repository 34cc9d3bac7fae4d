package com._1c.ring.framework.registry;

import com._1c.chassis.gears.env.Architecture;
import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;

/**
 * Запрос поиска модулей
 * <p>
 * Создание запроса выполняется через {@link #forName(String)} или {@link #fromString(String)}
 */
public final class ModuleQuery
{
    /**
     * Имя (библиотеки) модуля/компонента
     */
    private final String name;

    /**
     * Запрашиваемая версия
     */
    @Nullable
    private Version version;

    /**
     * Запрашиваемая архитектура
     */
    @Nullable
    private Architecture architecture;

    /**
     * Запрашиваемый тип реестра
     */
    @Nullable
    private CommandRegistryType registryType;

    /**
     * Создание запроса для присутсвующего имени (основа)
     *
     * @param name Имя
     * @return Запрос
     */
    @Nonnull
    public static ModuleQuery forName(String name)
    {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null or empy");
        return new ModuleQuery(name);
    }

    /**
     * Создание запроса из строки параметров
     *
     * @param param Строка параметра запроса версии
     * @return Запрос, созданный на основании строки
     * @throws InvalidModuleQueryException Формат строки параметров запроса неверен
     */
    @Nonnull
    public static ModuleQuery fromString(String param)
        throws InvalidModuleQueryException
    {
        Version version = null;
        Architecture architecture = null;

        // A null param becomes "" and ends in the moduleNameAbsent error rather than a
        // NullPointerException.
        String p = Strings.nullToEmpty(param);

        // The architecture is split off at the last ':' first, then the version at the last '@' of
        // what remains. For example, "mod@V:A" gives architecture A, version V and name mod.
        int i = p.lastIndexOf(":");
        if (i != -1)
        {
            // An empty suffix, as in "mod:", is also passed to findByName; a null result raises
            // invalidArch.
            architecture = Architecture.findByName(p.substring(i + 1));
            if (architecture == null)
            {
                throw new InvalidModuleQueryException(IMessagesList.Messages.invalidArch());
            }
            p = p.substring(0, i);
        }

        // Because the last '@' is used, earlier '@' signs stay in the name: "a@b@V" gives name
        // "a@b" and version V.
        i = p.lastIndexOf("@");
        if (i != -1)
        {
            try
            {
                version = Version.valueOf(p.substring(i + 1));
            }
            catch (VersionFormatException ex)
            {
                throw new InvalidModuleQueryException(IMessagesList.Messages.invalidVersion(), ex);
            }
            // An empty version, as in "mod@", still goes to Version.valueOf. Only
            // VersionFormatException is mapped to InvalidModuleQueryException.
            p = p.substring(0, i);
        }

        final String name = p;
        // This rejects inputs with no name part, such as "", "@V" or ":A".
        if (name.isEmpty())
        {
            throw new InvalidModuleQueryException(IMessagesList.Messages.moduleNameAbsent());
        }

        // The registry type cannot be given in the string; it stays null, meaning any registry,
        // until inRegistry is called.
        return ModuleQuery.forName(name)
            .withVersion(version)
            .forArchitecture(architecture);
    }

    private ModuleQuery(String name)
    {
        this.name = name;
    }

    /**
     * Запрашиваемая версия или null, если нужна самая свежая
     *
     * @param version Версия или null, если нужна самая свежая
     * @return Текущий запрос
     */
    @Nonnull
    public ModuleQuery withVersion(@Nullable Version version)
    {
        // These setters change this query and return it, so a query shared between callers changes
        // for all of them. Call copy() before adjusting one.
        this.version = version;
        return this;
    }

    /**
     * Запрашиваемая архитектура
     *
     * @param architecture Архитектура или null, если любая
     * @return Текущий запрос
     */
    @Nonnull
    public ModuleQuery forArchitecture(@Nullable Architecture architecture)
    {
        this.architecture = architecture;
        return this;
    }

    /**
     * Запрашивается только определенный тип реестра
     *
     * @param registryType Тип реестра
     * @return Текущий запрос
     */
    @Nonnull
    public ModuleQuery inRegistry(@Nullable CommandRegistryType registryType)
    {
        this.registryType = registryType;
        return this;
    }

    /**
     * Клонирует запрос
     *
     * @return Клон
     */
    @Nonnull
    public ModuleQuery copy()
    {
        // The copy is built through forName, so the name check runs again; version, architecture
        // and registry type are carried over by reference.
        return ModuleQuery.forName(name)
            .withVersion(version)
            .forArchitecture(architecture)
            .inRegistry(registryType);
    }

    /**
     * Возвращает запрашиваемое имя
     *
     * @return Имя
     */
    @Nonnull
    public String getName()
    {
        return name;
    }

    /**
     * Возвращает запрашиваемую версию
     *
     * @return Версия или null, если запрос на последнюю версию
     */
    @Nullable
    public Version getVersion()
    {
        return version;
    }

    /**
     * Возвращает запрашиваемую архитектуру
     *
     * @return Запрашиваемая архитектура или null, если произвольная
     */
    @Nullable
    public Architecture getArchitecture()
    {
        return architecture;
    }

    /**
     * Возвращает запрашиваемый тип реестра
     *
     * @return Запрашиваемый тип реестра или null, если любой
     */
    @Nullable
    public CommandRegistryType getRegistryType()
    {
        return registryType;
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ModuleQuery that = (ModuleQuery)o;
        // The name is compared as given, case-sensitively; a query does not lower-case its name
        // the way ModuleId does.
        return Objects.equals(name, that.name)
            && Objects.equals(version, that.version)
            && architecture == that.architecture
            && Objects.equals(registryType, that.registryType);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, version, architecture, registryType);
    }

    /**
     * Интерфейс локализуемого набора текстовых сообщений
     */
    @Localizable
    interface IMessagesList
    {
        /**
         * Набор сообщений
         */
        IMessagesList Messages = (IMessagesList)LocalizableFactory.create(IMessagesList.class);

        @DefaultString("The module name is required. Syntax: <module name>[@<version>][:<architecure>]")
        String moduleNameAbsent();

        @DefaultString("The architecture is not supported or not specified.")
        String invalidArch();

        @DefaultString("The version is invalid or not specified.")
        String invalidVersion();
    }
}
