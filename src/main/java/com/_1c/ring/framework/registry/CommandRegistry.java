/*
 * Holds, for one registry type, a map from module identity to the URI of the module's directory.
 * The map is loaded from a text file of "id<TAB>uri" lines when the registry is built. update and
 * remove change only the map, and write replaces the whole file with it. When the file is read
 * back, the id text is parsed with ModuleQuery.fromString and gets this registry's type, so a
 * write then reopen gives equal ids. findModule keeps the ids that match every part the query
 * gives and returns the one with the highest version.
 */
package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Реестр команд, хранимый в файле: по строке на модуль, идентификатор модуля и адрес его директории через табуляцию
 */
public class CommandRegistry
    implements
        ICommandRegistry
{
    /**
     * Every stored ModuleId carries this type: loading assigns it and update checks it.
     */
    private final CommandRegistryType registryType;
    private final Path file;
    /**
     * Insertion order is kept, so write emits lines in the order they were read and then added.
     * Updating an existing id keeps its position.
     */
    private final Map<ModuleId, URI> modules = new LinkedHashMap<>();

    /**
     * Открытие реестра. Отсутствующий файл означает пустой реестр
     *
     * @param registryType Тип реестра
     * @param file Файл реестра
     */
    public CommandRegistry(CommandRegistryType registryType, Path file)
    {
        Preconditions.checkArgument(registryType != null, "registryType must not be null");
        Preconditions.checkArgument(file != null, "file must not be null");
        this.registryType = registryType;
        this.file = file;
        // A missing file means an empty registry. Nothing is created on disk until write.
        if (!Files.exists(file))
        {
            return;
        }
        try
        {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
            {
                // Splits only at the first tab. The text before it is ModuleId.toString output, as
                // produced by write.
                final String[] record = line.split("\t", 2);
                final ModuleQuery query = ModuleQuery.fromString(record[0]);
                // If the same id appears on two lines, the later URI wins and the id keeps its
                // first position.
                modules.put(new ModuleId(query.getName(), query.getVersion(), query.getArchitecture(), registryType),
                    URI.create(record[1]));
            }
        }
        catch (IOException ex)
        {
            // I/O errors are rethrown unchecked, so the constructor declares no checked
            // exceptions.
            throw new UncheckedIOException(ex);
        }
        catch (InvalidModuleQueryException ex)
        {
            // A line whose id text does not parse stops loading, carrying the parser's message.
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    @Nonnull
    @Override
    public Set<ModuleId> getModules()
    {
        // Returns an unmodifiable copy, so later update or remove calls do not show in it.
        return Set.copyOf(modules.keySet());
    }

    @Nonnull
    @Override
    public ModuleId findModule(ModuleQuery query)
    {
        // ModuleId names are lower-cased; null parts of the query match anything.
        final String name = query.getName().toLowerCase();
        // Example: the registry holds mod 1.9 x86_64, 1.10 x86 and 2.0 x86_64. Query "Mod" passes
        // all three, and max picks 2.0 because Version compares number by number (1.10 is above
        // 1.9). Query "mod:x86" leaves only 1.10. The error message uses the query's name as
        // typed.
        return modules.keySet().stream()
            .filter(id -> id.getName().equals(name))
            .filter(id -> query.getVersion() == null || query.getVersion().equals(id.getVersion()))
            .filter(id -> query.getArchitecture() == null || query.getArchitecture() == id.getArchitecture())
            .filter(id -> query.getRegistryType() == null || query.getRegistryType() == id.getRegistryType())
            .max(Comparator.comparing(ModuleId::getVersion))
            .orElseThrow(() -> new NoSuchElementException(IMessagesList.Messages.moduleNotFound(query.getName())));
    }

    @Nonnull
    @Override
    public URI getModuleSource(ModuleId mid)
    {
        // Lookup uses ModuleId equality, which includes the registry type, so an equal-looking
        // SYSTEM id does not find a USER entry.
        final URI source = modules.get(mid);
        if (source == null)
        {
            throw new NoSuchElementException(IMessagesList.Messages.moduleNotFound(mid.toString()));
        }
        return source;
    }

    @Override
    public void update(ModuleId moduleId, URI baseDirUri)
    {
        // The type check keeps every entry in this registry of its own type, which the file format
        // depends on because it does not store the type.
        Preconditions.checkArgument(moduleId.getRegistryType() == registryType, "moduleId is of another registry");
        Preconditions.checkArgument(baseDirUri != null, "baseDirUri must not be null");
        // Replacing an existing id changes only its source. Its position in write order stays the
        // same.
        modules.put(moduleId, baseDirUri);
    }

    @Override
    public void remove(ModuleId moduleId)
    {
        // Removing an id that is not present does nothing.
        modules.remove(moduleId);
    }

    @Override
    public void write()
    {
        try
        {
            // Creates or overwrites the file, but the parent directory must already exist.
            // Otherwise the IOException comes out as UncheckedIOException.
            Files.write(file, modules.entrySet().stream()
                .map(record -> record.getKey() + "\t" + record.getValue())
                .collect(Collectors.toList()), StandardCharsets.UTF_8);
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException(ex);
        }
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

        @DefaultString("The module \"{0}\" is not found in the registry.")
        String moduleNotFound(String module);
    }
}
