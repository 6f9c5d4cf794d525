package com.brasanor.yundt.module.inventory.biz.util;

import cn.hutool.core.bean.BeanUtil;

import java.util.List;
import java.util.stream.Collectors;

public class BeanPropertyNullUtil {

    /**
     * The rows of the list that have at least one field set: rows whose fields are all null (blank
     * excel rows) are dropped.
     */
    public static <T> List<T> getAllFieldNullList(List<T> list) {
        return list.stream().filter(o -> !BeanUtil.isEmpty(o)).collect(Collectors.toList());
    }
}
