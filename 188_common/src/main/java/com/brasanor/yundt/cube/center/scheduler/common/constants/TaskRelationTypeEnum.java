/*
 * Two relation types for a task group, AND and OR, each holding a code identical to its constant
 * name plus a display text.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

/**
 * <p>
 * 批处理任务关系-类型
 * </p>
 */
public enum TaskRelationTypeEnum {
    /**
     * 与: 同组任务全部完成才继续
     */
    AND("AND", "与"),
    /**
     * 或: 同组任务任一完成即继续
     */
    OR("OR", "或");

    private String code;
    private String text;

    TaskRelationTypeEnum(String code, String text) {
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
