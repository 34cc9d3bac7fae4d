package com._1c.ring.framework.registry;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * Сервис для просмотра и сохранения сведений о доступных экземплярах компонентов системы, а также для получения
 * данных экземпляра
 */
public interface IInstanceRegistry
{
    /**
     * Поиск экземпляра заданного компонента по его имени
     * @param instanceName Имя экземпляра компонента
     * @return Возвращается null, если не удалось обнаружить указанное
     */
    @Nullable Instance findByName(String instanceName);

    /**
     * Получение всех зарегистрированных экземпляров
     * @return Коллекция экземпляров
     */
    @Nonnull Collection<Instance> findAll();

    /**
     * Добавление сведений о новом экземпляре компонента
     * @param instance Данные экземпляра
     * @throws InstanceAlreadyExistsException Регистрация экземпляра с таким именем невозможна
     */
    void add(Instance instance) throws InstanceAlreadyExistsException;

    /**
     * Удаление данных об экземпляре из реестра
     * @param instanceName Имя экземпляра
     * @throws InstanceNotExistException Экземпляр с таким именем не найден
     */
    void remove(String instanceName) throws InstanceNotExistException;

    /**
     * Сохранение информации о доступных компонентах в файле реестра
     */
    void write();

    /**
     * Экземпляры компонента с заданным типом
     *
     * @param component Тип (оно же имя) компонента
     * @return Экземпляры заданного компонента
     */
    @Nonnull List<Instance> findByType(String component);

}
