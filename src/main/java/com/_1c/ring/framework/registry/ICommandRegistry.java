package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;

import java.net.URI;
import java.util.Set;

/**
 * Представление репозитория команд системы
 */
public interface ICommandRegistry
{
    /**
     * Возвращает коллекцию зарегистрированных модулей/компонентов системы, содержащих команды
     * @return коллекция с описанием зарегистрированных модулей
     */
    @Nonnull Set<ModuleId> getModules();

    /**
     * Поиск модуля в репозитории по запросу
     * @param query Параметры запроса
     * @return Ссылка на модуль
     */
    @Nonnull ModuleId findModule(ModuleQuery query);

    /**
     * Получение адреса модуля, на основе которого выполнялось построение записи репозитория
     * @param mid Ссылка на модуль
     * @return Местоположение модуля
     */
    @Nonnull URI getModuleSource(ModuleId mid);

    /**
     * Добавление (обновление) в реестре сведений об интеграционном модуле
     * @param moduleId Идентификатор модуля
     * @param baseDirUri Адрес директории модуля
     */
    void update(ModuleId moduleId, URI baseDirUri);

    /**
     * Удаление из реестра сведений об интеграционном модуле
     * @param moduleId Идентификатор модуля
     */
    void remove(ModuleId moduleId);

    /**
     * Сохранение реестра
     */
    void write();
}
