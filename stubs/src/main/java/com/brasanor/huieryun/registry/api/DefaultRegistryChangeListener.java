// Stand-in for the platform class com.brasanor.huieryun.registry.api.DefaultRegistryChangeListener.
package com.brasanor.huieryun.registry.api;

import org.springframework.util.ReflectionUtils;

import javax.persistence.Column;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the fields marked @Column(name = key) of the added objects from a registry. Settings do
 * not change while the program runs, so watch reads them once; an absent one leaves the field.
 */
public class DefaultRegistryChangeListener {

    private final List<Object> targets = new ArrayList<>();

    public DefaultRegistryChangeListener(boolean initial) {
    }

    public void addRegistryObject(Object target) {
        targets.add(target);
    }

    public void watch(IRegistryService registry) {
        for (Object target : targets) {
            ReflectionUtils.doWithFields(target.getClass(), field -> fill(field, target, registry),
                    field -> field.isAnnotationPresent(Column.class) && !Modifier.isFinal(field.getModifiers()));
        }
    }

    private static void fill(Field field, Object target, IRegistryService registry) {
        Object value = registry.getObject(field.getAnnotation(Column.class).name(), field.getType());
        if (value != null) {
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, Modifier.isStatic(field.getModifiers()) ? null : target, value);
        }
    }
}
