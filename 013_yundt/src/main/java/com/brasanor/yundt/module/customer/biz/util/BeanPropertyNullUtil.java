package com.brasanor.yundt.module.customer.biz.util;

import cn.hutool.core.bean.BeanUtil;

import java.util.List;
import java.util.stream.Collectors;

public class BeanPropertyNullUtil {

    /**
     * The rows of the list that have at least one field set: rows whose fields are all null (blank
     * excel rows) are dropped.
     */
    public static <T> List<T> getAllFieldNullList(List<T> list) {
        return list.stream().filter(o -> !isAllFieldNull(o)).collect(Collectors.toList());
    }

    /**
     * Whether the object is null or has no field set.
     */
    public static boolean isAllFieldNull(Object o) {
        return BeanUtil.isEmpty(o);
    }
}
