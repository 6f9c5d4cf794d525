// Stand-in for the platform class com.brasanor.eo.BaseEoUtil.
package com.brasanor.eo;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

import java.lang.reflect.Field;

/** Table metadata of entity classes, read from their javax.persistence annotations. */
public final class BaseEoUtil {

    private BaseEoUtil() {
    }

    public static Long getWorkerId() {
        return com.brasanor.util.IdGenrator.getWorkerId();
    }

    /** Name in the nearest @Table of the class or its superclasses, or null. */
    public static String tableName(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Table table = c.getAnnotation(Table.class);
            if (table != null) {
                return table.name();
            }
        }
        return null;
    }

    /** Column of the @Id field of the class, "id" when none is marked. */
    public static String idName(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class)) {
                    Column column = field.getAnnotation(Column.class);
                    return column != null && !column.name().isEmpty() ? column.name() : CamelToUnderline.camelToUnderline(field.getName());
                }
            }
        }
        return "id";
    }
}
