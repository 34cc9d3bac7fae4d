package com._1c.ring.framework.definition;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Класс с набором текстовых сообщений для конвертеров
 */
public final class ConverterMessages
{
    /**
     * Интерфейс локализуемого набора текстовых сообщений
     */
    @Localizable
    interface IMessagesList
    {
        /**
         * Набор текстовых сообщений для конвертеров
         */
        IMessagesList Messages = (IMessagesList)LocalizableFactory.create(IMessagesList.class);

        /**
         * Формат размера в байтах
         *
         * @return "Byte size format: <value><optional space><sizeUnit> where the permissible unit of measurement B,
         * KB, MB, GB, for example: "1KB", "3 GB"."
         */
        @DefaultString("Byte size format: <value><optional space><sizeUnit> where the permissible unit of measurement "
                + "B, KB, MB, GB, for example: \"1KB\", \"3 GB\".")
        String byteSizeFormat();

        /**
         * Формат временных интервалов
         *
         * @return "Duration format: "<value><optional space><TimeUnit>", where TimeUnit can be one of the following:
         * for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second: s, sec,
         * second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros,
         * microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s."
         */
        @DefaultString("Duration format: \"<value><optional space><TimeUnit>\", where TimeUnit can be one of the "
                + "following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for "
                + "second: s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for "
                + "microsecond: mcs, micros, microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, "
                + "nanoseconds. Examples: 2 days, 1h, 10s.")
        String durationFormat();

        /**
         * Формат шкалы времени
         *
         * @return "Duration format: "<value><optional space><TimeUnit>", where TimeUnit can be one of the following:
         * for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second: s, sec,
         * second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros,
         * microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s."
         */
        @DefaultString("Duration format: \"<value><optional space><TimeUnit>\", where TimeUnit can be one of the "
                + "following: for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for "
                + "second: s, sec, second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for "
                + "microsecond: mcs, micros, microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, "
                + "nanoseconds. Examples: 2 days, 1h, 10s.")
        String timescaleFormat();
    }

    /**
     * Формат размера в байтах
     *
     * @return "Byte size format: <value><optional space><sizeUnit> where the permissible unit of measurement B, KB,
     * MB, GB, for example: "1KB", "3 GB"."
     */
    @Nonnull
    public static String byteSizeFormat()
    {
        // The text comes from the proxy that LocalizableFactory builds once for IMessagesList; the
        // @DefaultString on the interface method supplies the default wording.
        return IMessagesList.Messages.byteSizeFormat();
    }

    /**
     * Формат продолжительности (временных интервалов)
     *
     * @return "Duration format: "<value><optional space><TimeUnit>", where TimeUnit can be one of the following:
     * for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second: s, sec,
     * second, seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros,
     * microsecond, microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s."
     */
    @Nonnull
    public static String durationFormat()
    {
        // durationFormat and timescaleFormat carry identical default text but are separate message
        // methods, so a wording change must be made in both to keep them alike.
        return IMessagesList.Messages.durationFormat();
    }

    /**
     * Формат шкалы времени
     *
     * @return "Duration format: "<value><optional space><TimeUnit>", where TimeUnit can be one of the following:
     * for day: d, day, days, for hour: h, hour, hours, for minute: min, minute, minutes, for second: s, sec, second,
     * seconds, for millisecond: ms, millis, millisecond, milliseconds, for microsecond: mcs, micros, microsecond,
     * microseconds, for nanosecond: ns, nanos, nanosecond, nanoseconds. Examples: 2 days, 1h, 10s."
     */
    @Nonnull
    public static String timescaleFormat()
    {
        // This message says "Duration format" like durationFormat, yet it has its own key and can
        // be translated on its own; the @return text above must track the @DefaultString by hand.
        return IMessagesList.Messages.timescaleFormat();
    }

    /**
     * Конструктор по умолчанию. Приватный. Для исключения возможности создания экземпляра класса.
     */
    private ConverterMessages()
    {
    }
}
