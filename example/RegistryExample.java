/*
 * Runs the two registries end to end from the command line. It records each MODULE argument in a
 * user command registry file under DIR, saves it, and reopens the file to look up the QUERY
 * module. It then registers INSTANCE as an instance of the found module in an instance registry
 * file, saves that, and lists the module's instances. Both registries load their file when
 * constructed and change it only on write, so records from earlier runs are still there.
 */
import com._1c.ring.framework.registry.CommandRegistry;
import com._1c.ring.framework.registry.CommandRegistryType;
import com._1c.ring.framework.registry.ICommandRegistry;
import com._1c.ring.framework.registry.IInstanceRegistry;
import com._1c.ring.framework.registry.Instance;
import com._1c.ring.framework.registry.InstanceRegistry;
import com._1c.ring.framework.registry.ModuleId;
import com._1c.ring.framework.registry.ModuleQuery;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Пример: запись модулей в реестр команд, поиск модуля по запросу и регистрация экземпляра компонента.
 * Аргументы: DIR INSTANCE QUERY MODULE...
 */
public class RegistryExample
{
    /**
     * Запуск примера
     *
     * @param args DIR INSTANCE QUERY MODULE...
     */
    public static void main(String[] args)
    {
        final Path dir = Paths.get(args[0]);
        try
        {
            final CommandRegistry modules = new CommandRegistry(CommandRegistryType.USER, dir.resolve("modules"));
            // Module arguments start at index 3, after DIR, INSTANCE and QUERY. Each source
            // directory is DIR resolved with the module name as typed.
            for (int i = 3; i < args.length; i++)
            {
                final ModuleQuery module = ModuleQuery.fromString(args[i]);
                modules.update(new ModuleId(module.getName(), module.getVersion(), module.getArchitecture(),
                    CommandRegistryType.USER), dir.resolve(module.getName()).toUri());
            }
            modules.write();

            // A fresh registry shows that the lookup works from the saved file and not from the
            // map that was just filled.
            final ICommandRegistry reopened = new CommandRegistry(CommandRegistryType.USER, dir.resolve("modules"));
            final ModuleId found = reopened.findModule(ModuleQuery.fromString(args[2]));
            System.out.println("Module found: " + found + " at " + reopened.getModuleSource(found));

            final IInstanceRegistry instances = new InstanceRegistry(dir.resolve("instances"));
            // Fails if an earlier run already registered INSTANCE. The root is DIR/INSTANCE, and
            // Instance rejects a relative root, so DIR must be absolute.
            instances.add(new Instance(found.getName(), args[1], dir.resolve(args[1])));
            instances.write();
            for (Instance instance : instances.findByType(found.getName()))
            {
                System.out.println("Instance of " + found.getName() + ": " + instance.getName() + " at "
                    + instance.getRoot());
            }
        }
        catch (Exception ex)
        {
            // Every failure ends the same way: its message on standard error and exit status 1.
            // This includes unchecked errors from the registries and from Instance.
            System.err.println(ex.getMessage());
            System.exit(1);
        }
    }
}
