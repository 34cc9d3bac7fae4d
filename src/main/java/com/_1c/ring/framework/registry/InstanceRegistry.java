/*
 * Keeps component instances keyed by their lower-cased name. They are loaded from a file of
 * "name<TAB>component<TAB>root" lines when the registry is built, and written back only by write.
 * A sorted map puts findAll, findByType and the file lines in name order. add and remove change
 * only memory and throw checked exceptions for a taken or missing name. Loading goes through the
 * Instance constructor, so a bad name or root in the file fails the same way as in code.
 */
package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Реестр экземпляров компонентов, хранимый в файле: по строке на экземпляр, имя, компонент и директория через
 * табуляцию
 */
public class InstanceRegistry
    implements
        IInstanceRegistry
{
    private final Path file;
    /**
     * Keys are Instance.getName values, which are lower-cased, in natural string order, for
     * example "agent" < "first" < "second".
     */
    private final Map<String, Instance> instances = new TreeMap<>();

    /**
     * Открытие реестра. Отсутствующий файл означает пустой реестр
     *
     * @param file Файл реестра
     */
    public InstanceRegistry(Path file)
    {
        Preconditions.checkArgument(file != null, "file must not be null");
        this.file = file;
        // A missing file means an empty registry until the first write.
        if (!Files.exists(file))
        {
            return;
        }
        try
        {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
            {
                // Read back through the constructor, so InstanceChecks applies to the file as well.
                final String[] record = line.split("\t", 3);
                // The file stores name first but the constructor takes the component first, so
                // fields 0 and 1 swap here. A repeated name in the file overwrites silently
                // instead of raising InstanceAlreadyExistsException.
                final Instance instance = new Instance(record[1], record[0], record[2]);
                instances.put(instance.getName(), instance);
            }
        }
        catch (IOException ex)
        {
            // Rethrown unchecked so the constructor declares no I/O exception.
            throw new UncheckedIOException(ex);
        }
    }

    @Nullable
    @Override
    public Instance findByName(String instanceName)
    {
        // Instance keeps its name lower-cased with the default locale.
        return instances.get(instanceName.toLowerCase());
    }

    @Nonnull
    @Override
    public Collection<Instance> findAll()
    {
        // An unmodifiable snapshot in name order.
        return List.copyOf(instances.values());
    }

    @Override
    public void add(Instance instance)
        throws InstanceAlreadyExistsException
    {
        // The name is already lower-cased, so "FIRST" collides with a stored "first", and the
        // message shows "first".
        if (instances.containsKey(instance.getName()))
        {
            throw new InstanceAlreadyExistsException(IMessagesList.Messages.instanceAlreadyExists(instance.getName()));
        }
        instances.put(instance.getName(), instance);
    }

    @Override
    public void remove(String instanceName)
        throws InstanceNotExistException
    {
        // Lower-cases the argument the same way findByName does, so "Agent" removes "agent". The
        // error message shows the name as passed.
        if (instances.remove(instanceName.toLowerCase()) == null)
        {
            throw new InstanceNotExistException(IMessagesList.Messages.instanceNotExist(instanceName));
        }
    }

    @Override
    public void write()
    {
        try
        {
            // Overwrites the whole file in name order. The root is written as Path text and read
            // back by the string constructor of Instance.
            Files.write(file, instances.values().stream()
                .map(instance -> instance.getName() + "\t" + instance.getComponent() + "\t" + instance.getRoot())
                .collect(Collectors.toList()), StandardCharsets.UTF_8);
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException(ex);
        }
    }

    @Nonnull
    @Override
    public List<Instance> findByType(String component)
    {
        // Component match is exact and case-sensitive. The result is in name order and empty when
        // nothing matches.
        return instances.values().stream()
            .filter(instance -> instance.getComponent().equals(component))
            .collect(Collectors.toList());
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

        @DefaultString("The component instance \"{0}\" already exists.")
        String instanceAlreadyExists(String instanceName);

        @DefaultString("The component instance \"{0}\" does not exist.")
        String instanceNotExist(String instanceName);
    }
}
