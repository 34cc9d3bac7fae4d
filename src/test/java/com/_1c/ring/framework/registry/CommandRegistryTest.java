/*
 * Fills a user command registry in a temporary directory with three builds of one module. It
 * checks how findModule chooses among them, that ids and sources survive a write and reopen, and
 * how lookups behave after removal.
 */
package com._1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.nio.file.Path;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Тесты файлового реестра команд
 */
class CommandRegistryTest
{
    @TempDir
    Path dir;

    @Test
    void findsNewestModuleAndKeepsRecordsInItsFile() throws Exception
    {
        Path file = dir.resolve("modules");
        CommandRegistry registry = new CommandRegistry(CommandRegistryType.USER, file);
        ModuleId old = record(registry, "mod@1.9:x86_64");
        // The only x86 build, so "mod:x86" must find it even though 2.0 is newer.
        ModuleId x86 = record(registry, "mod@1.10:x86");
        ModuleId newest = record(registry, "mod@2.0:x86_64");

        // The name is matched case-insensitively. With no version given, 2.0 beats 1.10 and 1.9
        // numerically.
        assertEquals(newest, registry.findModule(ModuleQuery.fromString("Mod")));
        assertEquals(x86, registry.findModule(ModuleQuery.fromString("mod:x86")));
        // The version is fixed and the architecture left open, so only 1.9 remains.
        assertEquals(old, registry.findModule(ModuleQuery.fromString("mod@1.9")));
        registry.write();

        CommandRegistry reopened = new CommandRegistry(CommandRegistryType.USER, file);
        assertEquals(registry.getModules(), reopened.getModules());
        // The source URI comes from the record helper: name "mod" plus version "2.0" gives
        // dir/mod-2.0.
        assertEquals(dir.resolve("mod-2.0").toUri(), reopened.getModuleSource(newest));

        reopened.remove(newest);
        assertFalse(reopened.getModules().contains(newest));
        assertThrows(NoSuchElementException.class, () -> reopened.getModuleSource(newest));
        NoSuchElementException ex = assertThrows(NoSuchElementException.class,
            () -> reopened.findModule(ModuleQuery.fromString("mod@2.0")));
        // The message carries the query's name, not the whole query.
        assertEquals("The module \"mod\" is not found in the registry.", ex.getMessage());
        // A SYSTEM filter excludes every entry, since all of them are USER.
        assertThrows(NoSuchElementException.class,
            () -> reopened.findModule(ModuleQuery.forName("mod").inRegistry(CommandRegistryType.SYSTEM)));
    }

    private ModuleId record(CommandRegistry registry, String text) throws Exception
    {
        ModuleQuery query = ModuleQuery.fromString(text);
        ModuleId id = new ModuleId(query.getName(), query.getVersion(), query.getArchitecture(),
            CommandRegistryType.USER);
        // The directory name joins module name and version with a dash, for example mod-2.0.
        URI source = dir.resolve(query.getName() + "-" + query.getVersion()).toUri();
        registry.update(id, source);
        return id;
    }
}
