/*
 * Two flags, Y for parallel and N for serial, each pairing a code string equal to its constant
 * name with a display text.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

/**
 * <p>
 * 任务消息-是否并行执行
 * </p>
 */
public enum TaskMsgParallelEnum {
    /**
     * 并行
     */
    Y("Y", "并行"),
    /**
     * 串行
     */
    N("N", "串行");

    private String code;
    private String text;

    TaskMsgParallelEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
