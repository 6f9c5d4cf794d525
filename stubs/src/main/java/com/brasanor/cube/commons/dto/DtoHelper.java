// Stand-in for the platform class com.brasanor.cube.commons.dto.DtoHelper: copies between DTOs, EOs
// and VOs (source first, then target; same-named properties, a number and its text form converted, a list
// and its comma-separated text form converted).
package com.brasanor.cube.commons.dto;

import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.core.convert.support.DefaultConversionService;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DtoHelper {

    public static void dto2Eo(Object dto, Object eo, String... ignoreProperties) {
        copy(dto, eo, ignoreProperties);
    }

    public static void eo2Dto(Object eo, Object dto, String... ignoreProperties) {
        copy(eo, dto, ignoreProperties);
    }

    public static void vo2Dto(Object vo, Object dto) {
        copy(vo, dto);
    }

    /**
     * Copies same-named properties; where one side holds a number and the other a number of another
     * type or its text, the value is converted (a text that is no number is left out). A null source
     * copies nothing; a null value leaves a primitive target property as it is.
     */
    public static void copy(Object source, Object target, String... ignoreProperties) {
        if (source == null) {
            return;
        }
        BeanWrapper from = PropertyAccessorFactory.forBeanPropertyAccess(source);
        BeanWrapper to = PropertyAccessorFactory.forBeanPropertyAccess(target);
        List<String> ignored = java.util.Arrays.asList(ignoreProperties);
        // a null is not copied onto a primitive property (it keeps its default)
        List<String> skipped = new ArrayList<>(ignored);
        for (PropertyDescriptor pd : to.getPropertyDescriptors()) {
            if (pd.getPropertyType() != null && pd.getPropertyType().isPrimitive() && from.isReadableProperty(pd.getName())
                    && from.getPropertyValue(pd.getName()) == null) {
                skipped.add(pd.getName());
            }
        }
        BeanUtils.copyProperties(source, target, skipped.toArray(new String[0]));
        for (PropertyDescriptor pd : to.getPropertyDescriptors()) {
            String name = pd.getName();
            if (pd.getWriteMethod() == null || ignored.contains(name) || !from.isReadableProperty(name)) {
                continue;
            }
            Class<?> fromType = from.getPropertyType(name);
            Class<?> toType = pd.getPropertyType();
            if (fromType != null && toType != null && copyListText(from, to, name, fromType, toType)) {
                continue;
            }
            if (fromType == null || toType == null || toType.isAssignableFrom(fromType) || !isNumberOrText(fromType)
                    || !isNumberOrText(toType) || (fromType == String.class && toType == String.class)
                    || !(Number.class.isAssignableFrom(fromType) || Number.class.isAssignableFrom(toType))) {
                continue;
            }
            Object value = from.getPropertyValue(name);
            if (value == null) {
                continue;
            }
            try {
                Object converted = CONVERSION.convert(value, toType);
                if (converted != null) {
                    to.setPropertyValue(name, converted);
                }
            } catch (RuntimeException notANumber) {
                // a text that holds no number stays out, as an unmatched type would
            }
        }
    }

    private static final DefaultConversionService CONVERSION = new DefaultConversionService();

    /**
     * A list of ids or codes on one side and its comma-separated text on the other (as the EOs keep
     * them, e.g. skuIds "1,2"): joined into the text, or split into a list of the target's element type.
     */
    private static boolean copyListText(BeanWrapper from, BeanWrapper to, String name, Class<?> fromType, Class<?> toType) {
        Object value = from.getPropertyValue(name);
        if (Collection.class.isAssignableFrom(fromType) && toType == String.class) {
            if (value != null && !((Collection<?>) value).isEmpty()) {
                StringBuilder text = new StringBuilder();
                for (Object element : (Collection<?>) value) {
                    text.append(text.length() > 0 ? "," : "").append(element);
                }
                to.setPropertyValue(name, text.toString());
            }
            return true;
        }
        if (fromType == String.class && List.class.isAssignableFrom(toType)) {
            Class<?> element = to.getPropertyTypeDescriptor(name).getElementTypeDescriptor() == null ? String.class
                    : to.getPropertyTypeDescriptor(name).getElementTypeDescriptor().getType();
            if (value != null && !((String) value).isEmpty() && (element == String.class || Number.class.isAssignableFrom(element))) {
                List<Object> list = new ArrayList<>();
                try {
                    for (String part : ((String) value).split(",")) {
                        list.add(CONVERSION.convert(part.trim(), element));
                    }
                    to.setPropertyValue(name, list);
                } catch (RuntimeException notANumber) {
                    // a text whose parts are no numbers stays out, as an unmatched type would
                }
            }
            return true;
        }
        return false;
    }

    private static boolean isNumberOrText(Class<?> type) {
        return type == String.class || Number.class.isAssignableFrom(type);
    }

    public static <T> void eoList2DtoList(Collection<?> eoList, Collection<? super T> dtoList, Class<T> dtoClass) {
        copyList(eoList, dtoList, dtoClass);
    }

    public static <T> void dtoList2EoList(Collection<?> dtoList, Collection<? super T> eoList, Class<T> eoClass) {
        copyList(dtoList, eoList, eoClass);
    }

    private static <T> void copyList(Collection<?> source, Collection<? super T> target, Class<T> clazz) {
        if (source == null) {
            return;
        }
        for (Object element : source) {
            T copy = null;
            if (element != null) {
                copy = BeanUtils.instantiateClass(clazz);
                copy(element, copy);
            }
            target.add(copy);
        }
    }

    /**
     * dto2Eo, and each non-empty collection property of the dto named after an eo property plus
     * "List" or "s" (e.g. idList or ids for id) becomes an IN filter on that eo property.
     */
    public static void dto2EoWithSqlFilter(Object dto, BaseEo eo) {
        dto2Eo(dto, eo);
        BeanWrapper source = PropertyAccessorFactory.forBeanPropertyAccess(dto);
        BeanWrapper target = PropertyAccessorFactory.forBeanPropertyAccess(eo);
        for (PropertyDescriptor pd : source.getPropertyDescriptors()) {
            if (pd.getReadMethod() == null || !Collection.class.isAssignableFrom(pd.getPropertyType())) {
                continue;
            }
            Collection<?> values = (Collection<?>) source.getPropertyValue(pd.getName());
            String name = pd.getName();
            String column = name.endsWith("List") ? name.substring(0, name.length() - 4)
                    : name.endsWith("s") ? name.substring(0, name.length() - 1) : null;
            if (values == null || values.isEmpty() || column == null || !target.isReadableProperty(column)) {
                continue;
            }
            if (eo.getSqlFilters() == null) {
                eo.setSqlFilters(new ArrayList<>());
            }
            eo.getSqlFilters().add(SqlFilter.in(column, new ArrayList<>(values)));
        }
    }
}
