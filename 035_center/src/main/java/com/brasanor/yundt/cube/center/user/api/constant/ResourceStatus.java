/*
 * Resource status as int values, 1 enabled and 2 disabled; unlike StatusEnum, disabled here is 2,
 * not 0.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 资源状态: 1启用 2禁用
 */
public enum ResourceStatus {
    ENABLE(1),
    DISABLE(2);

    private final int value;

    ResourceStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
