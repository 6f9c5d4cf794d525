/*
 * Reflection helpers for the flow engine: reading and writing fields by name or by annotation,
 * with string-to-wrapper conversion for writes, and building a MethodExeInfo that records a
 * one-argument action method plus its input, output and next-state fields.
 * getAndCheckParamMethodExeInfo checks the action method against the flow's status adapter and
 * throws on any mismatch. The plain getters and setters return null or do nothing when a field is
 * absent. Field lookup also searches superclasses, so inherited fields are found.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.utils;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlow;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.exception.FlowException;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.MethodExeInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.ActionNode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.lang.Nullable;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

public class FlowRefectionUtil {

    /**
     * 设置指定字段的值
     */
    public static void setValueByFiled(Object object, String fieldName, String value) {
        // Returns silently when no field of that name exists in the class or its superclasses;
        // otherwise setValue converts the string, and a field that was not accessible before is
        // made inaccessible again afterwards.
        Field field = ReflectionUtils.findField(object.getClass(), fieldName);
        if (field == null) {
            return;
        }
        //判断访问
        boolean oldAcc = field.isAccessible();
        if (oldAcc) {
            field.setAccessible(true);
        }
        ReflectionUtils.makeAccessible(field);
        FlowRefectionUtil.setValue(field, object, value);
        if (!oldAcc) {
            field.setAccessible(false);
        }
    }

    /**
     * A null field or a null target yields null instead of an exception.
     */
    public static Object getField(Field field, @Nullable Object target) {
        if (field != null && target != null) {
            return ReflectionUtils.getField(field, target);
        }
        return null;
    }

    public static List<Field> getAllField(Object model) {
        Class clazz = model.getClass();
        List<Field> fields = new ArrayList<>();
        // Walks from the runtime class up to Object, so subclass fields come first and private and
        // static fields of every level are included; a name redeclared in a subclass appears once
        // per level.
        for (; clazz != null; clazz = clazz.getSuperclass()) {
            fields.addAll(new ArrayList<>(Arrays.asList(clazz.getDeclaredFields())));
        }
        return fields;
    }

    /**
     * 通过注解获取字段值
     */
    public static String getValueByAnnotation(Object object, Class annotationClass) {
        List<Field> fields = getAllField(object);
        // The first annotated field in getAllField order wins, and its value is cast to String; if
        // reading it fails, the error is printed and the search goes on to later fields, ending in
        // null.
        for (Field field : fields) {
            if (field.getAnnotation(annotationClass) != null) {
                field.setAccessible(true);
                try {
                    return (String) field.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 根据反射解析出的方法描述,入参,出参描述
     */
    public static MethodExeInfo getAndCheckParamMethodExeInfo(ActionNode actionNode, Class<?> clazz, IFlow flow) {
        // getMethods covers public methods only, inherited ones included, so a public method with
        // two overloads of that name is rejected as a duplicate rather than picked.
        String methodName = actionNode.fetchBeanMethodName();
        Map<String, Method> methodMap = new HashMap<>();
        Method[] allDeclaredMethods = clazz.getMethods();
        for (Method method : allDeclaredMethods) {
            if (method.getName().equals(methodName)) {
                if (methodMap.get(methodName) != null) {
                    throw new FlowException("有同名方法" + methodName + "请检查类" + clazz.getName());
                }
                methodMap.put(methodName, method);
            }
        }
        Method method = methodMap.get(methodName);
        if (method == null) {
            throw new BizException("找不到方法" + methodName + "请检查类" + clazz.getName());
        }
        MethodExeInfo methodExeInfo = new MethodExeInfo();
        methodExeInfo.setMethod(method);
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Exactly one parameter is required, so a no-argument method is rejected as well.
        if (parameterTypes.length != 1) {
            throw new BizException("方法=" + methodName + "参数不能大于1个");
        }
        //check 入参
        Class<?> classes = parameterTypes[0];
        methodExeInfo.setInputClass(classes);
        String entityField = flow.getFlowStatusAdapter().getEntityField();
        if (StringUtils.isEmpty(entityField)) {
            throw new BizException("参数适配器获取的" + entityField + "不能为空");
        }
        Field field = ReflectionUtils.findField(classes, entityField);
        Class<? extends BaseEo> entityClass = flow.getFlowStatusAdapter().getEntityClass();
        // The input type may lack the entity field; when present, its declared type must equal the
        // adapter's entity class exactly, so a field declared as BaseEo fails when the entity
        // class is a subclass of it.
        if (field != null) {
            Class<?> type = field.getType();
            if (!type.equals(entityClass)) {
                throw new BizException("方法=" + methodName + "入参的field=" + entityField + "的类型不是" + entityClass);
            }
            field.setAccessible(true);
            methodExeInfo.setInputEntityField(field);
        }
        //check 出参
        Class<?> returnType = method.getReturnType();
        methodExeInfo.setOutPutClass(returnType);
        // The return type gets the same check; a void method has no fields, so no output field is
        // recorded for it.
        Field outField = ReflectionUtils.findField(returnType, entityField);
        if (outField != null) {
            Class<?> type = outField.getType();
            if (!type.equals(entityClass)) {
                throw new BizException("方法=" + methodName + "出参的field=" + entityField + "的类型不是" + entityClass);
            }
            outField.setAccessible(true);
            methodExeInfo.setOutPutEntityField(outField);
        }
        //支持通过出参属性动态设定下一个状态码
        if (!StringUtils.isEmpty(actionNode.getNextForProperty())) {
            Field nextForField = ReflectionUtils.findField(returnType, actionNode.getNextForProperty());
            if (nextForField == null) {
                throw new BizException("方法=" + methodName + "出参的找不到" + actionNode.getNextForProperty() + "的Field");
            }
            nextForField.setAccessible(true);
            methodExeInfo.setNextForField(nextForField);
        }
        return methodExeInfo;
    }

    /**
     * 根据字段名称获取字段的值
     */
    public static Object getValueFiled(Object object, String fieldName) {
        // Read counterpart of setValueByFiled: null when the field is absent, otherwise the raw
        // value, with accessibility switched back off if it was off before.
        Field field = ReflectionUtils.findField(object.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        //判断访问
        boolean oldAcc = field.isAccessible();
        if (oldAcc) {
            field.setAccessible(true);
        }
        ReflectionUtils.makeAccessible(field);
        Object result = ReflectionUtils.getField(field, object);
        if (!oldAcc) {
            field.setAccessible(false);
        }
        return result;
    }

    public static void setValue(Field field, Object object, String value) {
        field.setAccessible(true);
        Class className = field.getType();
        try {
            // A null value clears the field without looking at its type.
            if (value == null) {
                field.set(object, null);
                return;
            }
            // Matching is on exact wrapper types and String, so a primitive int field or any other
            // type is left unchanged; text that does not parse, such as "abc" for an Integer
            // field, throws NumberFormatException, which is not caught here.
            if (className.equals(Integer.class)) {
                field.set(object, Integer.valueOf(value));
            } else if (className.equals(Byte.class)) {
                field.set(object, Byte.valueOf(value));
            } else if (className.equals(Long.class)) {
                field.set(object, Long.valueOf(value));
            } else if (className.equals(Double.class)) {
                field.set(object, Double.valueOf(value));
            } else if (className.equals(Float.class)) {
                field.set(object, Float.valueOf(value));
            } else if (className.equals(Character.class)) {
                // Character 类型不设置
            } else if (className.equals(Short.class)) {
                field.set(object, Short.valueOf(value));
            } else if (className.equals(Boolean.class)) {
                field.set(object, Boolean.valueOf(value));
            } else if (className.equals(String.class)) {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new BizException("设置属性有误");
        }
    }

}
