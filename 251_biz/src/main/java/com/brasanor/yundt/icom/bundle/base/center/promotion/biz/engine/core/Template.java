/*
 * Base for engine templates, generic over an extension-point type, a definition type and an
 * instance type. Subclasses implement execute, may override validateParams, and can register
 * extension points by key. The static converter turns a JSON-derived value into the Java type a
 * Param declares. Primitives, String and Date come from getClazz; any other name is loaded as a
 * class and cached. Conversion failures are raised as ENGINE_CONFIG_ERR ProBizException.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * <p>Description: 模板</p>
 */
public abstract class Template<ExtensionPoint, TemplateDto, InstanceDto> {
    private static final Logger logger = LoggerFactory.getLogger(Template.class);

    /**
     * One shared service handles simple conversions, for example the string "5" to int 5.
     */
    private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();

    /**
     * Caches classes by their configured valueType name, so Class.forName runs once per name.
     */
    private static final Map<String, Class<?>> CLASS_MAPPING = new ConcurrentHashMap<>();

    /**
     * Null until addExtensionPoint adds the first key.
     */
    protected Map<String, ExtensionPoint> extensionPointMap;

    private Object lock = new Object();

    /**
     * The first call creates the map under the lock with a second null check, so concurrent first
     * calls create one map; a key added twice keeps the later extension point.
     */
    public void addExtensionPoint(String key, ExtensionPoint extensionPoint) {
        if (extensionPointMap == null) {
            synchronized (lock) {
                if (extensionPointMap == null) {
                    extensionPointMap = new HashMap<>();
                }
            }
        }
        extensionPointMap.put(key, extensionPoint);
    }

    /**
     * <p>Description: 入参校验</p>
     *
     * @param params 规则参数
     * @return void
     */
    public <T extends EngineParams> void validateParams(T params) throws ProBizException {

    }

    /**
     * ConditionTemplate's static execute calls validateParams, which does nothing here, before
     * this method, so overriding it is how a template rejects engine params early.
     */
    public abstract <T extends EngineParams> boolean execute(TemplateDto define, InstanceDto conditionDto, T params, Map<String, ?> activityParams);


    protected static <T> T converter(Object data, Param param, String loadClass) {
        // A missing optional value returns null before any type lookup; a missing required value
        // goes on to conversion.
        if (null == data && !param.isRequired()) { // 允许空时 直接返回
            return null;
        }
        // A name outside getClazz's fixed list gives null, which sends the value down the
        // custom-class branch.
        Class<?> clazz = getClazz(param.getName(), param.getValueType(), loadClass);
        try {
            if (null == clazz) { // 非基础类型时按类名加载自定义类型
                clazz = CLASS_MAPPING.get(param.getValueType());
                if (null == clazz) {
                    // The re-check under the lock stops two threads loading the same name from
                    // both calling Class.forName.
                    synchronized (CLASS_MAPPING) {
                        clazz = CLASS_MAPPING.get(param.getValueType());
                        if (null == clazz) {
                            try {
                                clazz = Class.forName(param.getValueType());
                                CLASS_MAPPING.put(param.getValueType(), clazz);
                            } catch (ClassNotFoundException e) {
                                throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件[" + loadClass + "]配置参数" + param.getName() + " 类型" + param.getValueType() + "无法找到对应的class"));
                            }
                        }
                    }
                }
                // A JSON array becomes a List of that class; any other value is turned into text
                // with toString and parsed as one object.
                if (data instanceof JSONArray) {
                    return (T) JSON.parseArray(data.toString(), clazz);
                } else {
                    return (T) JSON.parseObject(data.toString(), clazz);
                }
            } else if (param.isMultiple()) { // 集合类型
                if (data instanceof JSONArray) {
                    JSONArray temp = (JSONArray) data;
                    Collection coll = Lists.newLinkedList();
                    Class<?> tempClass = clazz;
                    // Elements are converted one by one into a LinkedList, so [1,"2"] with type
                    // long gives [1L, 2L].
                    temp.forEach(t -> coll.add(CONVERSION_SERVICE.convert(t, tempClass)));
                    return (T) coll;
                } else {
                    // For a multiple param, any value that is not a JSON array, a single scalar
                    // included, is a config error.
                    throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件[" + loadClass + "]配置参数" + param.getName() + "需要集合类型"));
                }
            } else if (Date.class.isAssignableFrom(clazz)) {
                // Joda parses the value's string form with the param's own pattern.
                return (T) DateTime.parse(data.toString(), DateTimeFormat.forPattern(param.getPattern())).toDate();
            } else {
                return (T) CONVERSION_SERVICE.convert(data, clazz);
            }
        } catch (ProBizException e) {
            // A ProBizException raised above keeps its own message; any other failure is logged
            // and replaced by a type conversion error naming the param.
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件[" + loadClass + "]配置参数" + param.getName() + "类型转换错误"));
        }
    }

    /**
     * <p>Description: 获取类型</p>
     *
     * @param name  参数名称
     * @param type  类型名称
     * @return 基础类型对应的class，其他类型返回null
     */
    private static Class<?> getClazz(String name, String type, String conditionClass) {
        // Matching ignores case, so "Long" and "LONG" both give long.class.
        switch (type.toLowerCase()) {
            case "int":
                return int.class;
            case "long":
                return long.class;
            case "short":
                return short.class;
            case "byte":
                return byte.class;
            case "char":
                return char.class;
            case "boolean":
                return boolean.class;
            case "float":
                return float.class;
            case "double":
                return double.class;
            case "string":
                return String.class;
            case "date":
                return Date.class;
            default:
                // Null here marks a type that is not built in and tells converter to treat the
                // string as a class name.
                return null;
        }
    }


}
