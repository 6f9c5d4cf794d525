package com.brasanor.yundt.cube.center.item.biz.base.util;

import java.util.Collection;
import java.util.Objects;

public class ConvertUtil {

    /**
     * 集合转字符串数组（搜索 in 条件用）; a null entry is no value and is left out.
     */
    public static String[] convert2Array(Collection<?> values) {
        return values.stream().filter(Objects::nonNull).map(String::valueOf).toArray(String[]::new);
    }
}
