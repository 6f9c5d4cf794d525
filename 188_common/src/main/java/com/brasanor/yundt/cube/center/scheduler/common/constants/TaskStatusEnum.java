/*
 * Defines the three states of a task definition (new, enabled, disabled) as code/label pairs, with
 * a lookup from code to label.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 任务（定义）-状态
 * </p>
 */
public enum TaskStatusEnum {

    /**
     * 新建
     */
    NEW("NEW", "新建"),

    /**
     * 启用
     */
    ENABLE("ENABLE","启用"),

    /**
     * 停用
     */
    DISABLE("DISABLE","停用"),
    ;

    private String code;

    private String text;

    TaskStatusEnum(String code, String text) {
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
     * Returns the label only on an exact code match, so "ENABLE" gives 启用. Null, blank or any
     * other code, including "enable", gives null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) return null;
        for (TaskStatusEnum transferApplyStatusEnum : TaskStatusEnum.values()) {
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }
        return null;
    }
}
