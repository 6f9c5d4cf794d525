/*
 * Copies an XML element's attributes onto the matching public String fields of any object by
 * reflection, trimming each value and turning blank ones into null.
 */
package com.brasanor.yundt.cube.center.meta.dao.xml;

import java.lang.reflect.Field;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** XML 配置解析工具 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /** 把元素的每个属性写入对象的同名公有字段（字段为字符串），没有同名字段的属性忽略 */
    public static void parseAttributes(NamedNodeMap attributes, Object target) {
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            try {
                // getField finds public fields only, inherited ones included, and an attribute
                // with no such field is skipped by the empty catch below.
                Field field = target.getClass().getField(attribute.getNodeName());
                if (field.getType() == String.class) {
                    // A value of " abc " is stored as "abc", and "  " is stored as null.
                    field.set(target, emptyToNull(attribute.getNodeValue()));
                }
            } catch (NoSuchFieldException e) {
                // 不是该对象的属性
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 去掉首尾空白，空串为 null */
    public static String emptyToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
