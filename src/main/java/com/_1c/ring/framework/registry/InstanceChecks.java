package com._1c.ring.framework.registry;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Набор проверок правильности заполнения данных по экземпляру компонента
 */
public final class InstanceChecks
{
    /**
     * Недопустимые символы в имени экземпляра
     */
    private static final Set<Character> INVALID_CHARS = Collections.unmodifiableSet(
        new HashSet<>(Arrays.asList('/', '|', '\\', '(', ')', '[', ']', '{', '}', '<', '>', '`', '~', '!', '#', '$',
            '%', '^', '&', '*', '\'', ':', ';'))
    );

    /**
     * Проверка правильности введенного имени нового экземпляра компонента.
     *
     * @param instanceName Имя нового экземпляра
     * @throws InvalidInstanceNameException Имя экземпляра имеет недопустимый формат.
     */
    public static void checkInstanceName(String instanceName)
        throws InvalidInstanceNameException
    {
        // Checks run in a fixed order: empty, then special characters, then whitespace. A name
        // like "a b!" reports the special-character message, not the whitespace one.
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new InvalidInstanceNameException(IMessagesList.Messages.instanceNameIsEmpty());
        }
        // Only the characters in INVALID_CHARS are rejected; characters such as '.', '-', '_',
        // '@', '?', '"', ',' and '=' pass.
        if (hasInvalidChars(instanceName))
        {
            throw new InvalidInstanceNameException(
                IMessagesList.Messages.instanceNameContainsInvalidChar(instanceName));
        }
        // Character.isWhitespace also matches tabs and line breaks, but not the non-breaking
        // space, so that one passes.
        if (hasWhitespace(instanceName))
        {
            throw new InvalidInstanceNameException(
                IMessagesList.Messages.instanceNameContainsWhitespace(instanceName));
        }
    }

    /**
     * Проверка правильности введенной дирректории нового экземпляра компонента. Путь к директории должен
     * быть абсолютным.
     *
     * @param instanceName Имя нового экземпляра
     * @param instanceRoot Дирректория нового экземпляра
     * @throws InvalidInstanceRootException Путь к диреткории экземпляра имеет недопустимый формат.
     */
    public static void checkInstanceRoot(String instanceName, String instanceRoot)
        throws InvalidInstanceRootException
    {
        // An empty name here is a caller error and raises IllegalArgumentException; Instance
        // validates the name with checkInstanceName before calling this.
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new IllegalArgumentException("instanceName must not be null or empty");
        }
        // A null or empty root is a user input error and gets the localized message, unlike the
        // Path overload, which throws IllegalArgumentException for null.
        if (instanceRoot == null || instanceRoot.isEmpty())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(instanceName, instanceRoot);
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot);
        }
        // Paths.get throws InvalidPathException for text the file system cannot parse; it is not
        // turned into InvalidInstanceRootException.
        final Path root = Paths.get(instanceRoot);
        // Absoluteness follows the running platform: "/opt/x" has no drive and is not absolute on
        // Windows, and "C:\x" is relative on Unix.
        if (!root.isAbsolute())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(instanceName, instanceRoot);
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot);
        }
    }

    /**
     * Проверка правильности введенной дирректории нового экземпляра компонента. Путь к директории должен
     * быть абсолютным.
     *
     * @param instanceName Имя нового экземпляра
     * @param instanceRoot Дирректория нового экземпляра
     * @throws InvalidInstanceRootException Путь к диреткории экземпляра имеет недопустимый формат.
     */
    public static void checkInstanceRoot(String instanceName, Path instanceRoot)
        throws InvalidInstanceRootException
    {
        if (instanceName == null || instanceName.isEmpty())
        {
            throw new IllegalArgumentException("instanceName must not be null or empty");
        }
        // Unlike the String overload, a null Path is treated as a programming error rather than an
        // invalid root.
        if (instanceRoot == null)
        {
            throw new IllegalArgumentException("instanceRoot must not be null");
        }
        if (!instanceRoot.isAbsolute())
        {
            final String message = IMessagesList.Messages.invalidInstanceRoot(
                instanceName, instanceRoot.toString());
            throw new InvalidInstanceRootException(message, instanceName, instanceRoot.toString());
        }
    }

    /**
     * Недоступный конструктор
     */
    private InstanceChecks()
    {
    }

    /**
     * Проверка имени на наличие недопустимых символов
     *
     * @param value Проверяемая строка
     * @return Возвращаемое значение
     */
    private static boolean hasInvalidChars(String value)
    {
        // Stops at the first forbidden character. An empty string gives false, but callers reject
        // empty names before this runs.
        boolean result = false;
        for (int i = 0; i < value.length(); i++)
        {
            final char c = value.charAt(i);
            if (INVALID_CHARS.contains(c))
            {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Проверка наличия пустых или разделительных символов в строке
     *
     * @param value Проверяемая строка
     * @return true, если строка содержит пробельные символы
     */
    private static boolean hasWhitespace(String value)
    {
        // Any single whitespace character, including a trailing newline, is enough to reject the
        // name.
        return value.chars().anyMatch(Character::isWhitespace);
    }

    /**
     * Интерфейс локализуемого набора текстовых сообщений
     */
    @Localizable
    interface IMessagesList
    {
        /**
         * Набор текстовых сообщений
         */
        IMessagesList Messages = (IMessagesList)LocalizableFactory.create(IMessagesList.class);

        /**
         * Попытка задать пустое имя: "Component instance name must not be empty."
         *
         * @return "Component instance name must not be empty."
         */
        @DefaultString("Component instance name must not be empty.")
        String instanceNameIsEmpty();

        /**
         * Присутствие в имени недопустимых символов: "Invalid component instance name: "{0}". An instance name cannot
         * contain special characters."
         */
        @DefaultString("Invalid component instance name: \"{0}\". An instance name cannot contain"
            + " special characters.")
        String instanceNameContainsInvalidChar(String instanceName);

        /**
         * Присутствие в имени пробельных символов: "Invalid component instance name: "{0}". An instance name cannot
         * contain whitespaces."
         */
        @DefaultString("Invalid component instance name: \"{0}\". An instance name cannot contain whitespaces.")
        String instanceNameContainsWhitespace(String instanceName);

        /**
         * Недопустимое значение пути: "Invalid component instance directory {1} for instance "{0}"."
         *
         * @param instanceName Имя нового экземпляра
         * @param instanceRoot Дирректория нового экземпляра
         * @return Invalid component instance directory {1} for instance "{0}".
         */
        @DefaultString("Invalid component instance directory {1} for instance \"{0}\".")
        String invalidInstanceRoot(String instanceName, String instanceRoot);
    }
}
