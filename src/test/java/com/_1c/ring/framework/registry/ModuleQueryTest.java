/*
 * Covers parsing of "name@version:arch" queries and the message for each malformed form. It also
 * covers ModuleId text round trips and equality, and numeric version ordering.
 */
package com._1c.ring.framework.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com._1c.chassis.gears.env.Architecture;
import org.junit.jupiter.api.Test;

/**
 * Тесты запросов и идентификаторов модулей и версий
 */
class ModuleQueryTest
{
    @Test
    void queryIsReadFromText() throws Exception
    {
        ModuleQuery query = ModuleQuery.fromString("Mod@1.2.3:x86_64");
        assertEquals("Mod", query.getName());
        assertEquals(Version.valueOf("1.2.3"), query.getVersion());
        assertEquals(Architecture.X86_64, query.getArchitecture());
        // Text has no registry-type part, so a parsed query leaves it open.
        assertNull(query.getRegistryType());
    }

    @Test
    void malformedQueriesAreRejectedWithTheirMessages()
    {
        // Expected texts come from the same message set the parser uses, so the checks do not
        // repeat wording.
        ModuleQuery.IMessagesList messages = ModuleQuery.IMessagesList.Messages;
        assertRejected("", messages.moduleNameAbsent());
        // A version without a name before "@" counts as a missing name.
        assertRejected("@1.0", messages.moduleNameAbsent());
        assertRejected("mod:", messages.invalidArch());
        assertRejected("mod:sparc", messages.invalidArch());
        assertRejected("mod@", messages.invalidVersion());
        assertRejected("mod@1.x", messages.invalidVersion());
    }

    @Test
    void moduleIdReadsBackAndComparesIgnoringNameCase() throws Exception
    {
        ModuleId id = new ModuleId("Mod", Version.valueOf("8.3.24.1342"), Architecture.X86, CommandRegistryType.USER);
        // ModuleId.toString gives text that parses back to an equal id.
        ModuleQuery query = ModuleQuery.fromString(id.toString());
        assertEquals(id, new ModuleId(query.getName(), query.getVersion(), query.getArchitecture(),
            CommandRegistryType.USER));
        // Name case is ignored in equality.
        assertEquals(id, new ModuleId("MOD", Version.valueOf("8.3.24.1342"), Architecture.X86,
            CommandRegistryType.USER));

        ModuleId system = new ModuleId("mod", id.getVersion(), Architecture.X86, CommandRegistryType.SYSTEM);
        // Equality includes the registry type, while isSameIdentity ignores it.
        assertFalse(id.equals(system));
        assertTrue(id.isSameIdentity(system));
    }

    @Test
    void versionsAreOrderedNumberByNumber() throws Exception
    {
        // 2 is below 10 numerically, so 1.2 comes before 1.10.
        assertTrue(Version.valueOf("1.2").compareTo(Version.valueOf("1.10")) < 0);
        // A version that is a prefix of a longer one sorts first.
        assertTrue(Version.valueOf("1.10").compareTo(Version.valueOf("1.10.1")) < 0);
        // An empty part between dots fails the format check.
        VersionFormatException ex = assertThrows(VersionFormatException.class, () -> Version.valueOf("1..2"));
        assertEquals(Version.IMessagesList.Messages.invalidVersion("1..2"), ex.getMessage());
    }

    private static void assertRejected(String text, String message)
    {
        assertEquals(message, assertThrows(InvalidModuleQueryException.class, () -> ModuleQuery.fromString(text))
            .getMessage(), text);
    }
}
