/*
 * Identifies a module by name, version, architecture and the type of registry holding it, all
 * required by the constructor. The name is lower-cased, so "Ring" and "ring" give equal ids.
 * equals and hashCode use all four fields, while isSameIdentity leaves out the registry type. This
 * lets one module recorded in two registry types be two distinct keys yet one identity.
 */
package com._1c.ring.framework.registry;

import com._1c.chassis.gears.env.Architecture;
import com.e1c.annotations.Nonnull;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;

/**
 * Идентификатор модуля (сборки)
 */
public final class ModuleId
{
    private final String name;
    private final Version version;
    private final Architecture architecture;
    private final CommandRegistryType registryType;


    public ModuleId(String name, Version version, Architecture architecture, CommandRegistryType registryType)
    {
        // This check also rejects an empty name, not only a null one.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(name), "name must not be null");
        Preconditions.checkArgument(version != null, "version must not be null");
        Preconditions.checkArgument(architecture != null, "architecture must not be null");
        Preconditions.checkArgument(registryType != null, "registryType must not be null");

        this.name = name.toLowerCase();
        this.version = version;
        this.architecture = architecture;
        this.registryType = registryType;
    }

    /**
     * Возвращает имя модуля
     *
     * @return Имя модуля
     */
    @Nonnull
    public String getName()
    {
        return name;
    }

    /**
     * Возвращает версию модуля
     *
     * @return Версия модуля
     */
    @Nonnull
    public Version getVersion()
    {
        return version;
    }

    /**
     * Разрядность модуля (архитектура)
     *
     * @return Разрядность модуля
     */
    @Nonnull
    public Architecture getArchitecture()
    {
        return architecture;
    }

    /**
     * Возвращает тип реестра, содержащий запись с данным идентификатором
     *
     * @return Тип реестра
     */
    @Nonnull
    public CommandRegistryType getRegistryType()
    {
        return registryType;
    }

    /**
     * Совпадение идентичности модулей (имя, версия и архитектура без учета типа реестра)
     *
     * @param moduleId Другой модуль
     * @return Вовращается признак совпадения идентичности
     */
    public boolean isSameIdentity(ModuleId moduleId)
    {
        // A null argument throws here instead of simply returning false.
        if (moduleId == null)
        {
            throw new IllegalArgumentException("moduleId must not be null");
        }

        return this.name.equals(moduleId.name)
            && this.version.equals(moduleId.version)
            && this.architecture == moduleId.architecture;
    }

    @Override
    public String toString()
    {
        // Produces name@version:architecture, the same layout ModuleQuery.fromString splits on its
        // last ':' and then its last '@'; the registry type is not included.
        return name + "@" + version + ":" + architecture;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ModuleId moduleId = (ModuleId)o;
        return name.equals(moduleId.name)
            && version.equals(moduleId.version)
            && architecture == moduleId.architecture
            && registryType == moduleId.registryType;
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the four fields equals compares, keeping the equals/hashCode contract.
        return Objects.hash(name, version, architecture, registryType);
    }
}
