/*
 * Checks the messages Instance gives for empty names, special characters, whitespace and relative
 * roots. It also checks that a valid instance keeps a lower-cased name and its root as a Path.
 */
package com._1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Тесты данных экземпляра компонента и их проверок
 */
class InstanceTest
{
    /**
     * Made absolute for the running platform, so the root is valid wherever the test runs.
     */
    private static final String ROOT = Path.of("/srv/main").toAbsolutePath().toString();

    @Test
    void invalidNamesAndRootsAreRejected()
    {
        assertEquals("Component instance name must not be empty.", nameError(""));
        assertEquals("Invalid component instance name: \"a!\". An instance name cannot contain special characters.",
            nameError("a!"));
        assertEquals("Invalid component instance name: \"a b\". An instance name cannot contain whitespaces.",
            nameError("a b"));

        // A relative directory is refused. The message quotes the instance name but not the
        // directory.
        InvalidInstanceRootException ex = assertThrows(InvalidInstanceRootException.class,
            () -> new Instance("comp", "main", "relative/dir"));
        assertEquals("Invalid component instance directory relative/dir for instance \"main\".", ex.getMessage());
    }

    @Test
    void validInstanceKeepsItsNameLowerCased()
    {
        // The name given as "Main" is stored as "main".
        Instance instance = new Instance("comp", "Main", ROOT);
        assertEquals("main", instance.getName());
        assertEquals(Path.of(ROOT), instance.getRoot());
    }

    private static String nameError(String name)
    {
        return assertThrows(InvalidInstanceNameException.class, () -> new Instance("comp", name, ROOT)).getMessage();
    }
}
