/*
 * Builds a subclass instance from a request DTO by serializing it to JSON with fastjson and
 * parsing that JSON back as the target class.
 */
package com.brasanor.yundt.cube.center.trade.api.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

/**
 * 类型转换工具类
 *
 */
public class TransformUtil {


    /**
     * 父类对象转换子类对象
     */
    public static <T extends BaseReqDto, V extends T> V transformParentToChild(T source, Class<V> clazz) {
        // A null target class returns the source itself, unchanged.
        if (null == clazz) return (V) source;
        // Repeated references are written out in full rather than as fastjson reference markers.
        String sourceStr = JSON.toJSONString(source, SerializerFeature.DisableCircularReferenceDetect);
        return JSON.parseObject(sourceStr, clazz);
    }

}
