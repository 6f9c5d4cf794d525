/*
 * Two failure policies, stop or continue, each with a fixed int (0 or 1) returned by getValue.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 失败后的策略
 */
public enum AbortPolicy {
    /**
     * 失败后停止
     */
    BREAK(0),
    /**
     * 失败后继续
     */
    CONTINUE(1);

    private final int value;

    private AbortPolicy(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
