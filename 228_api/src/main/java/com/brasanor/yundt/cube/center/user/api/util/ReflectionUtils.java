/*
 * Reads a named field from an object by reflection, searching its class and then each superclass,
 * and turns the value into display text. getField and getFeildValue route the value through a
 * Translate annotation when one is present: either the annotation's own translate() value or a new
 * instance of the DefaultTranslate subclass it names. getAccessField is the shared lookup behind
 * getField and getFieldValue. Failures are reported through the static ERROR_LOG and turned into
 * null, "" or "无" instead of exceptions, except for a null object or blank field name.
 */
package com.brasanor.yundt.cube.center.user.api.util;

import com.brasanor.yundt.cube.center.user.api.annotation.DefaultTranslate;
import com.brasanor.yundt.cube.center.user.api.annotation.Translate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.CheckReturnValue;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public class ReflectionUtils {

    private static Consumer<String> LOGGER = LoggerUtil::printLog;

    private static BiConsumer <String , LoggerUtil.Level> ERROR_LOG = LoggerUtil::printLog;

    @Nullable
    @CheckReturnValue
    public static Object getFieldValue(@NonNull final Object obj, @NonNull final String fieldName) {
        // Returns null both when no class in the chain declares the field and when reading it
        // fails, so callers cannot tell those cases from a field whose value is null.
        final Field field = getAccessField(obj, fieldName);
        if (field != null) {
            try {
                return field.get(obj);
            } catch (IllegalAccessException e) {
                ERROR_LOG.accept("failed to get object",LoggerUtil.Level.error);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 获取某个属性的具体内容
     */
    public static <E> String getField(@NonNull final E dto, @NonNull final String fieldName) {
        Field field = getAccessField(dto, fieldName);
        if (field != null) {
            // obj stays null if the read fails, so a failed read is still translated as a null
            // value.
            Object obj = null;
            try {
                obj = field.get(dto);
            } catch (IllegalAccessException e) {
                ERROR_LOG.accept("failed to get object",LoggerUtil.Level.error);
            }
            Translate annotation = field.getAnnotation(Translate.class);
            return translateAnnotation(annotation, obj);
        }
        // An absent field gives "" here, while getFieldValue gives null.
        return "";
    }

    /**
     * 获得obj对象的Translate注解内容
     */
    private static String translateAnnotation(Translate annotation, Object obj) {
        if (null != annotation) {
            Class<? extends DefaultTranslate> clazz = annotation.clazz();
            // DefaultTranslate itself as clazz means no custom translator was chosen, so the
            // annotation's translate() value does the conversion.
            if (DefaultTranslate.class.equals(clazz)) {
                return annotation.translate().translate(obj);
            }
            try {
                // Needs an accessible no-arg constructor and builds a new translator on every
                // call; any failure, including one thrown inside defaultTranslate, gives "".
                DefaultTranslate translator = clazz.newInstance();
                return translator.defaultTranslate(obj);
            } catch (Exception e) {
                ERROR_LOG.accept("failed to new Instance",LoggerUtil.Level.error);
                return "";
            }
        }
        // Without the annotation, an Integer 5 gives "5" and null gives "".
        return null == obj ? "" : obj.toString();
    }

    @CheckReturnValue
    @Nullable
    private static Field getAccessField(@NonNull final Object obj, @NonNull final String fieldName) {
        // Fails fast on a null object or blank name, since the class walk below would otherwise
        // dereference it.
        Optional.ofNullable(obj).orElseThrow(()->{
            LOGGER.accept( "check object is null");
            return new NullPointerException("check object is null");
        });
        if (StringUtils.isBlank(fieldName)) {
            throw new NullPointerException("get field is blank");
        }
        Class<?> clazz;
        // Passing a Class searches that class itself rather than java.lang.Class.
        if (obj instanceof Class) {
            clazz = (Class<?>) obj;
        } else {
            clazz = obj.getClass();
        }
        // Walks from the most derived class upward, so a subclass field shadows an inherited one
        // of the same name; Object's own fields are never searched.
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                if (field == null) {
                    continue;
                }
                // Lets private and protected fields be read by field.get.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Each class in the chain that lacks the field logs once, so a field declared two
                // levels up logs twice before it is found.
                ERROR_LOG.accept(clazz.getSimpleName() + " Class no such method",LoggerUtil.Level.error);
            }
        }
        return null;
	}

    /**
     * 获取类 (包括父类所有属性)
     */
    public static List<Field> getAllDeclaredFields(final Class<?> aClass) {
        List<Field> list = new ArrayList<>();
        Class<?> currentClass = aClass;
        // Stops after Object, whose superclass is null; a null argument gives an empty list.
        while (currentClass != null) {
            Field[] declareField = currentClass.getDeclaredFields();
            // Subclass fields come first, and a shadowed name appears once per declaring class.
            list.addAll(Arrays.asList(declareField));
            currentClass = currentClass.getSuperclass();
        }
        return list;

    }

    /**
     * 获得类中指定属性的内容
     * @param o    要解析的数据源
     */
    public static String getFeildValue(Object o ,Translate annotation){
        // Null data returns "无" before annotation is touched, so annotation may be null only when
        // o is null.
        if(null == o){
            return "无";
        }
        //1.未指定自定义解析类时使用注解的translate
        Class<? extends DefaultTranslate> clazz = annotation.clazz();
        if(DefaultTranslate.class.equals(clazz)){
            return annotation.translate().translate(o);
        }
        //2.自定义解析并注解转换
        try {
            // Only the two reflective exceptions are caught here; an exception thrown by
            // defaultTranslate itself propagates, unlike in translateAnnotation.
            DefaultTranslate defaultTranslate = clazz.newInstance();
            return  defaultTranslate.defaultTranslate(o);
        } catch (InstantiationException|IllegalAccessException e) {
          e.printStackTrace();
            return "无";
        }
    }

}
