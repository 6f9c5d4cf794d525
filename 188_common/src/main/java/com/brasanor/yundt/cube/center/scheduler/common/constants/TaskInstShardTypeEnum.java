/*
 * Names the two kinds of shard, server-side and client-side, as code/label pairs, and resolves a
 * code to its label.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 任务实例分片-类型
 * </p>
 */
public enum TaskInstShardTypeEnum {

    /**
     * 服务端分片
     */
    SERVER("SERVER", "服务端分片"),

    /**
     * 客户端分片
     */
    CLIENT("CLIENT", "客户端分片"),
    ;

    private String code;

    private String text;

    TaskInstShardTypeEnum(String code, String text) {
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
     * Linear, case-sensitive match over both constants: getText("CLIENT") returns 客户端分片. Null,
     * blank or unmatched codes return null rather than throwing.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) return null;
        for (TaskInstShardTypeEnum transferApplyStatusEnum : TaskInstShardTypeEnum.values()) {
            if (code.equals(transferApplyStatusEnum.getCode())) {
                return transferApplyStatusEnum.getText();
            }
        }
        return null;
    }
}
