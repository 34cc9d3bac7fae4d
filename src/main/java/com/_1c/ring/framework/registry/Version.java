package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Версия модуля: неотрицательные десятичные числа, разделенные точками
 */
public final class Version
    implements
        Comparable<Version>
{
    private static final Pattern FORMAT = Pattern.compile("\\d+(\\.\\d+)*");

    private final int[] numbers;

    /**
     * Разбор текстового представления версии
     *
     * @param version Строка вида "8.3.24.1342"
     * @return Версия
     * @throws VersionFormatException Строка не является версией
     */
    @Nonnull
    public static Version valueOf(String version)
        throws VersionFormatException
    {
        if (version != null && FORMAT.matcher(version).matches())
        {
            try
            {
                return new Version(Arrays.stream(version.split("\\.")).mapToInt(Integer::parseInt).toArray());
            }
            catch (NumberFormatException ex)
            {
                // A number too large for an int falls through to the format error.
            }
        }
        throw new VersionFormatException(IMessagesList.Messages.invalidVersion(version));
    }

    private Version(int[] numbers)
    {
        this.numbers = numbers;
    }

    @Override
    public int compareTo(Version other)
    {
        // Number by number; a version that is a prefix of a longer one comes first.
        return Arrays.compare(numbers, other.numbers);
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        return o instanceof Version && Arrays.equals(numbers, ((Version)o).numbers);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(numbers);
    }

    @Override
    public String toString()
    {
        return Arrays.stream(numbers).mapToObj(Integer::toString).collect(Collectors.joining("."));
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

        @DefaultString("Invalid version \"{0}\". A version is one or more non-negative numbers separated by dots,"
            + " for example: 1.0.2")
        String invalidVersion(String version);
    }
}
