/*
 * Lists the four states a task instance shard can be in. Each state pairs the code string that
 * gets stored with a Chinese display label, and a static lookup maps a code back to its label.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 任务实例分片-状态
 * </p>
 */
public enum TaskInstShardStatusEnum {

    /**
     * 运行中
     */
    RUNNING("RUNNING", "运行中"),

    /**
     * 执行成功
     */
    SUCCESS("SUCCESS","执行成功"),

    /**
     * 执行失败
     */
    FAILED("FAILED","执行失败"),

    /**
     * 异常
     */
    EXCP("EXCP","异常"),
    ;

    private String code;

    private String text;

    TaskInstShardStatusEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Overloads the instance getText() and scans every constant with a case-sensitive match, so
     * getText("FAILED") yields 执行失败. Input of "failed", an unknown code, null or blank all yield
     * null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) return null;
        for (TaskInstShardStatusEnum transferApplyStatusEnum : TaskInstShardStatusEnum.values()) {
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }
        return null;
    }
}
