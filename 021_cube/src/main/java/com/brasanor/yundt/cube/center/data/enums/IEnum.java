/*
 * Enum contract of an int value and a name; isEqual returns false for a null key instead of
 * failing on unboxing.
 */
package com.brasanor.yundt.cube.center.data.enums;

public interface IEnum {

    int getValue();

    String getName();

    default boolean isEqual(Integer key) {
        if (key == null) {
            return false;
        }
        return getValue() == key;
    }

}
