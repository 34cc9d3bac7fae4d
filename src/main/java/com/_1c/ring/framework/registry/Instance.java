/*
 * Holds one component instance: its type, its name and its absolute root directory, all validated
 * when it is built. Each constructor checks the component, then the name, then the root before any
 * field is assigned, so a failed check throws and no half-filled object escapes. The name is
 * stored lower-cased, so equals and hashCode treat names differing only in case as the same
 * instance.
 */
package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

/**
 * Данные об экземпляре интеграционного компонента
 */
public final class Instance
{
    private final String component;
    private final String name;
    private final Path root;

    public Instance(String component, String name, String root)
    {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(component), "component must not be null or empty");
        InstanceChecks.checkInstanceName(name);
        // The String root must be non-empty and absolute, otherwise InvalidInstanceRootException;
        // the name was already checked on the line above.
        InstanceChecks.checkInstanceRoot(name, root);

        this.component = component;
        // For example "MyInst" is stored as "myinst".
        this.name = name.toLowerCase();
        this.root = Paths.get(root);
    }

    public Instance(String component, String name, Path root)
    {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(component), "component must not be null or empty");
        InstanceChecks.checkInstanceName(name);
        // In this Path variant a null root throws IllegalArgumentException rather than
        // InvalidInstanceRootException.
        InstanceChecks.checkInstanceRoot(name, root);

        this.component = component;
        this.name = name.toLowerCase();
        // The Path is kept as given, so two roots that spell the same directory differently make
        // unequal instances.
        this.root = root;
    }

    /**
     * Возвращает тип компонента
     *
     * @return Тип компонента
     */
    @Nonnull
    public String getComponent()
    {
        return component;
    }

    /**
     * Возвращает имя экземпляра
     *
     * @return Имя
     */
    @Nonnull
    public String getName()
    {
        return name;
    }

    /**
     * Возвращает путь к директории экземпляра
     *
     * @return Путь
     */
    @Nonnull
    public Path getRoot()
    {
        return root;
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
        Instance instance = (Instance)o;
        return Objects.equals(component, instance.component)
            && Objects.equals(name, instance.name)
            && Objects.equals(root, instance.root);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(component, name, root);
    }
}
