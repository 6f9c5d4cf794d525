/*
 * Contract for constants that carry an int key and a string value, with a null-safe key check.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

public interface IEnum {

    int getKey();

    String getValue();

    default boolean isEqual(Integer type) {
        // A null never matches; otherwise the Integer is unboxed and compared, so Integer 3
        // matches key 3.
        if(type == null) {
            return false;
        }
        return this.getKey() == type.intValue();
    }
}
