package com.brasanor.yundt.cube.center.item.biz.base.util;

import java.util.Collection;

public class ConvertUtil {

    /**
     * 集合转字符串数组（搜索 in 条件用）
     */
    public static String[] convert2Array(Collection<?> values) {
        return values.stream().map(String::valueOf).toArray(String[]::new);
    }
}
