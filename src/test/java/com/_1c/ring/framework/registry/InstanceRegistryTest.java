/*
 * Adds three instances of two components, checks lookups by component and by name, and confirms
 * that a write and reopen returns them in name order. It then checks the duplicate-name and remove
 * errors.
 */
package com._1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Тесты файлового реестра экземпляров компонентов
 */
class InstanceRegistryTest
{
    @TempDir
    Path dir;

    @Test
    void keepsInstancesInItsFile() throws Exception
    {
        Path file = dir.resolve("instances");
        InstanceRegistry registry = new InstanceRegistry(file);
        Instance second = new Instance("server", "second", dir.resolve("second"));
        Instance first = new Instance("server", "First", dir.resolve("first"));
        Instance agent = new Instance("agent", "agent", dir.resolve("agent"));
        registry.add(second);
        registry.add(first);
        registry.add(agent);

        // The list is in name order, not add order: "First" is stored as "first", which sorts
        // before "second".
        assertEquals(List.of(first, second), registry.findByType("server"));
        assertEquals(first, registry.findByName("FIRST"));
        registry.write();

        InstanceRegistry reopened = new InstanceRegistry(file);
        // After the file round trip, all three instances come back sorted and equal to the
        // originals.
        assertEquals(List.of(agent, first, second), reopened.findAll());

        InstanceAlreadyExistsException taken = assertThrows(InstanceAlreadyExistsException.class,
            () -> reopened.add(new Instance("agent", "FIRST", dir)));
        assertEquals("The component instance \"first\" already exists.", taken.getMessage());
        // Removal ignores case, and a second removal of the same name fails.
        reopened.remove("Agent");
        assertNull(reopened.findByName("agent"));
        assertThrows(InstanceNotExistException.class, () -> reopened.remove("agent"));
    }
}
