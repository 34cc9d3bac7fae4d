// Stand-in for the maker's i18n library: gives every message its default text, with no translations.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Фабрика реализаций локализуемых наборов текстовых сообщений
 */
public final class LocalizableFactory
{
    /**
     * Создание реализации набора сообщений
     *
     * @param messagesList Интерфейс набора сообщений
     * @return Реализация, возвращающая текст {@link DefaultString} метода, отформатированный с его аргументами
     */
    public static Object create(Class<?> messagesList)
    {
        // The interfaces are package-private, so the proxy is made with their own class loader.
        return Proxy.newProxyInstance(messagesList.getClassLoader(), new Class<?>[] {messagesList},
            (proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(), args));
    }

    private LocalizableFactory()
    {
    }
}
