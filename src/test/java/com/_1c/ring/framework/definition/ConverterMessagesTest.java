/*
 * Checks that ConverterMessages.byteSizeFormat returns its default English text, with the quoted
 * size examples intact.
 */
package com._1c.ring.framework.definition;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Тесты текстовых сообщений конвертеров
 */
class ConverterMessagesTest
{
    @Test
    void byteSizeFormatGivesItsDefaultText()
    {
        assertEquals("Byte size format: <value><optional space><sizeUnit> where the permissible unit of measurement "
            + "B, KB, MB, GB, for example: \"1KB\", \"3 GB\".", ConverterMessages.byteSizeFormat());
    }
}
