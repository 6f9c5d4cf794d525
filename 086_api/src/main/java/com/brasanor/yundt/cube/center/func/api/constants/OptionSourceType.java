/*
 * Numbers the option sources from 1 to 3. There is no reverse lookup, so callers compare against
 * getValue.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

public enum OptionSourceType {
    STATIC(1),
    DYNAMIC_FROM_BUNDLE(2),
    DYNAMIC_FROM_APP(3);

    private final Integer value;

    OptionSourceType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
