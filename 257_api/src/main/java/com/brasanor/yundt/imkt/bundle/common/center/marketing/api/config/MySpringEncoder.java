/*
 * Feign encoder that turns the body object of a GET call into query parameters instead of a
 * request body; other methods, and GET calls with a null body, go to SpringEncoder unchanged.
 * encode gathers the body class's fields through getAllFields and hands each non-null, non-static
 * value to getValueOfFiled, which branches on the field's declared type. That method recurses into
 * nested objects and passes collection and array elements to dealWithElement, which branches on
 * each element's runtime class and calls back into getValueOfFiled for object elements. Every
 * branch writes through putQuery into one multi-valued map whose keys use dotted paths plus
 * [index] and [mapKey] segments. That map is set on the request, and then the parent encoder runs
 * with no body.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.config;

import com.fasterxml.jackson.annotation.JsonFormat;

import feign.RequestTemplate;
import feign.codec.EncodeException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;

/**
 * @Description: feign反射编码入参
 */
@Configuration
public class MySpringEncoder extends SpringEncoder {

    private static Logger logger = LoggerFactory.getLogger(MySpringEncoder.class);

    /**
     * The converter factory is used only by the parent encoder, which still encodes every non-GET
     * body.
     */
    public MySpringEncoder(ObjectFactory<HttpMessageConverters> messageConverters) {
        super(messageConverters);
    }


    /**
     * Recurses up to Object and returns superclass fields first. For B extends A, with A declaring
     * id and name and B declaring name and age, the result is [A.id, A.name, B.age, null]; a null
     * class gives an empty array.
     */
    public static Field[] getAllFields(Class<?> clz) {
        if (clz == null) {
            return new Field[0];
        }

        Field[] fields = clz.getDeclaredFields();
        Field[] parentFields = getAllFields(clz.getSuperclass());
        Field[] finalF = new Field[fields.length + parentFields.length];

        int i = 0;
        Map<String, Boolean> existMap = new HashMap<>();

        for (Field field : parentFields) {
            existMap.put(field.getName(), true);
            finalF[i++] = field;
        }

        // A subclass field whose name matches an inherited one is left out, so the superclass
        // field is the one read, and its unused slot stays null at the end.
        for (Field field : fields) {
            if (!existMap.containsKey(field.getName())) {
                finalF[i++] = field;
            }
        }

        return finalF;
    }


    @Override
    public void encode(Object requestBody, Type bodyType, RequestTemplate request) throws EncodeException {
        // Method names are compared as text, so only GET takes the query path.
        if (request.method().equals(HttpMethod.GET.name()) && requestBody != null) {
            Map<String, Collection<String>> queries = new HashMap<>();
            try {
                // The class is loaded again from the type's name, so a parameterized body type
                // yields a name such as Foo<Bar> that Class.forName cannot load; that is caught
                // below, logged, and only the empty query map is applied.
                Field[] fields = getAllFields(Class.forName(bodyType.getTypeName()));
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    // Skips the trailing null slots left by getAllFields, and static fields.
                    if (null != field && !Modifier.isStatic(field.getModifiers())) {
                        try {
                            field.setAccessible(true);
                            Object value = field.get(requestBody);
                            if (value != null) {
                                // The field's own annotations go along so that dates inside a
                                // collection or array can still use its @JsonFormat pattern.
                                getValueOfFiled("", queries, field, requestBody, value, field.getDeclaredAnnotations());
                            }
                        } catch (IllegalAccessException e) {
                            logger.warn("GET请求体参数转换异常：{}", e);
                        }
                    }
                }

            } catch (ClassNotFoundException e) {
                logger.warn("GET请求体参数转换异常2：{}", e);
            }

            // From here on the collected queries carry all the data: the parent encoder gets null
            // for both body and type.
            request.queries(queries);
            super.encode(null, null, request);
        } else {
            super.encode(requestBody, bodyType, request);
        }

    }


    /**
     * Chooses the branch from the field's declared type. A field declared as Object that holds an
     * ArrayList is therefore not treated as a collection: it reaches the java. check on the
     * runtime class and is sent as its toString text. prefix is the dotted path of the enclosing
     * fields; when it is not empty it ends with a dot.
     */
    private void getValueOfFiled(String prefix, Map<String, Collection<String>> queries, Field field, Object requestBody, Object value, Annotation[] annotations) throws IllegalAccessException {
        Class<?> clz = field.getType();

        // Object elements keep their position, so items = [{sku:A}] gives the key items[0].sku,
        // while plain elements such as ["a","b"] both go under the single key items.
        if (Collection.class.isAssignableFrom(clz)) {
            Collection collection = (Collection) value;
            //集合下标
            int i = 0;
            for (Object o : collection) {
                dealWithElement(prefix, queries, field.getName(), o, i++, annotations);
            }
        } else if (Map.class.isAssignableFrom(clz)) {
            try {
                buildMapProperty2Query(prefix, queries, (Map) field.get(requestBody), field.getName());
            } catch (IllegalAccessException e) {
                logger.warn("属性访问安全性异常：{}", e);
            }
        } else if (Date.class.isAssignableFrom(clz)) {
            // Only the pattern of @JsonFormat is used, with SimpleDateFormat's default time zone
            // and locale; without the annotation the Date's toString text is sent.
            JsonFormat jsonFormat = field.getAnnotation(JsonFormat.class);
            if (jsonFormat != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(jsonFormat.pattern());
                putQuery(queries, prefix + field.getName(), simpleDateFormat.format((Date) value));
            } else {
                putQuery(queries, prefix + field.getName(), value);
            }
        } else if (clz.isArray()) {

            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                dealWithElement(prefix, queries, field.getName(), Array.get(value, i), i, annotations);
            }
        } else if (Enum.class.isAssignableFrom(clz)) {
            // Enums are sent by their constant name, not by toString.
            Enum e = (Enum) value;
            putQuery(queries, prefix + field.getName(), e.name());
        } else if (canDirectlyTransefer(clz) || value.getClass().getName().startsWith("java.")) {
            putQuery(queries, prefix + field.getName(), field.get(requestBody));
        } else {
            //java对象继续反射处理
            Field[] fields = value.getClass().getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object v = f.get(value);
                if (v == null || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }

                // The prefix handed down is the outer prefix plus this field's name, so for a.b.c
                // the key becomes a.b.c.
                getValueOfFiled(prefix + field.getName() + ".", queries, f, value, v, annotations);
            }
        }

    }



    /**
     * Map values are written with String.valueOf and never expanded. A field attrs = {k1: 5} under
     * prefix user. yields the key user.attrs[k1] with the value 5.
     */
    private void buildMapProperty2Query(String prefix, Map<String, Collection<String>> queries, Map source, String name) {
        Map map = source;

        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = (Map.Entry) iterator.next();
            StringBuilder key = new StringBuilder();
            StringBuilder value = new StringBuilder();
            value.append("[").append(entry.getKey()).append("]");
            key.append(name).append(encodeValue(value));
            this.putQuery(queries, prefix + key, entry.getValue());
        }

    }

    /**
     * Branches on the element's runtime class. key is the collection field's name and index the
     * element's position; null elements are skipped and add no value.
     */
    private void dealWithElement(String prefix, Map<String, Collection<String>> queries, String key, Object object, int index, Annotation[] annotations) throws IllegalAccessException {
        if (object == null) {
            return;
        }
        Class<?> clz = object.getClass();
        // Nested collections flatten into the same key, and the inner position replaces the outer
        // one. Objects in [[x],[y]] therefore both produce keys starting with key[0].
        if (Collection.class.isAssignableFrom(clz)) {
            Collection collection = (Collection) object;
            int i = 0;
            for (Object o : collection) {
                dealWithElement(prefix, queries, key, o, i++, annotations);
            }
        } else if (Map.class.isAssignableFrom(clz)) {
            buildMapProperty2Query(prefix, queries, (Map) object, key);
        } else if (Date.class.isAssignableFrom(clz)) {
            JsonFormat jsonFormat = null;
            // Takes the last JsonFormat among the annotations handed down from the top-level
            // field.
            for (Annotation annotation : annotations) {
                if (annotation instanceof JsonFormat) {
                    jsonFormat = (JsonFormat) annotation;
                }
            }

            if (jsonFormat != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(jsonFormat.pattern());
                putQuery(queries, prefix + key, simpleDateFormat.format((Date) object));
            } else {
                putQuery(queries, prefix + key, object);
            }
        } else if (clz.isArray()) {

            int length = Array.getLength(object);
            for (int i = 0; i < length; i++) {
                dealWithElement(prefix, queries, key, Array.get(object, i), i, annotations);
            }
        } else if (Enum.class.isAssignableFrom(clz)) {
            Enum e = (Enum) object;
            putQuery(queries, prefix + key, e.name());
        } else if (canDirectlyTransefer(clz) || clz.getName().startsWith("java.")) {
            putQuery(queries, prefix + key, object);
        } else {

            //java对象继续反射处理
            Field[] fields = object.getClass().getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                Object v = f.get(object);
                if (v == null || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }

                // With key items, index 2 and nested field sku, the new prefix is items[2]. and
                // the resulting key is items[2].sku.
                getValueOfFiled(prefix + key + encodeValue("[" + index + "]."), queries, f, object, v, annotations);
            }

        }
    }


    /**
     * Covers primitives, their wrappers and the three string classes. All of these are primitive
     * or final, so isAssignableFrom here amounts to equality, and other Number types fall through
     * to the java. check.
     */
    public static boolean canDirectlyTransefer(Class<?> clz) {
        return int.class.isAssignableFrom(clz) ||
                short.class.isAssignableFrom(clz) ||
                byte.class.isAssignableFrom(clz) ||
                boolean.class.isAssignableFrom(clz) ||
                long.class.isAssignableFrom(clz) ||
                float.class.isAssignableFrom(clz) ||
                double.class.isAssignableFrom(clz) ||
                char.class.isAssignableFrom(clz) ||
                Integer.class.isAssignableFrom(clz) ||
                Short.class.isAssignableFrom(clz) ||
                Byte.class.isAssignableFrom(clz) ||
                Boolean.class.isAssignableFrom(clz) ||
                Long.class.isAssignableFrom(clz) ||
                Float.class.isAssignableFrom(clz) ||
                Double.class.isAssignableFrom(clz) ||
                Character.class.isAssignableFrom(clz) ||
                String.class.isAssignableFrom(clz) ||
                StringBuilder.class.isAssignableFrom(clz) ||
                StringBuffer.class.isAssignableFrom(clz);
    }

    /**
     * Only calls String.valueOf: no URL escaping happens here, and a null becomes the text null.
     */
    private String encodeValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * Values pile up per key in insertion order, which is how lists of plain values become a
     * single repeated parameter.
     */
    private void putQuery(Map<String, Collection<String>> queries, String key, Object value) {
        Collection<String> values = null;
        if (queries.containsKey(key)) {
            values = queries.get(key);
        } else {
            values = new ArrayList<>();
            queries.put(key, values);
        }
        values.add(encodeValue(value));
    }


}
