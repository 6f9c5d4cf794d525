/*
 * Copies each entity of a list into a new instance of the model class using Spring BeanUtils
 * property copying.
 */
package com.brasanor.yundt.cube.center.identity.util;

import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.List;

/** 列表转换工具 */
public final class ListUtils {

    private ListUtils() {
    }

    /** 按同名属性把每个实体复制成一个 model */
    public static <T> List<T> entityListToModelList(List<?> entities, Class<T> modelClass) {
        // A null input list yields this empty list, so callers never receive null.
        List<T> models = new ArrayList<>();
        if (entities == null) {
            return models;
        }
        for (Object entity : entities) {
            // modelClass needs an accessible no-arg constructor or instantiateClass throws;
            // copyProperties then copies only same-named properties whose types are assignable.
            T model = BeanUtils.instantiateClass(modelClass);
            BeanUtils.copyProperties(entity, model);
            models.add(model);
        }
        return models;
    }
}
