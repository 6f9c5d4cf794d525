/*
 * Gives enums an int key and display text.
 */
package com.brasanor.yundt.cube.center.channel.api.enums;

import java.util.Objects;

/**
 * @Description: 枚举接口
 */
public interface IEnum {

    int getKey();

    String getValue();

    /**
     * 判断key是否相等
     */
    default boolean isEqual(Integer key) {
        if (Objects.isNull(key)) {
            return false;
        }
        // The key is unboxed here, and the null check above keeps this from throwing.
        return this.getKey() == key;
    }
}
