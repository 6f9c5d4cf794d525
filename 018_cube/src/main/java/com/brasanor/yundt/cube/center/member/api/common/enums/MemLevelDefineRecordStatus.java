/*
 * Defines the four states of a member-level-definition adjustment task, each pairing a numeric
 * status code from 1 to 4 with a Chinese description. When the class loads, it gathers every code
 * into one static list, so callers can get all valid codes in a single call.
 */
package com.brasanor.yundt.cube.center.member.api.common.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * <p>Description: 会员等级定义调整任务单状态枚举</p >
 */
public enum MemLevelDefineRecordStatus {
    /**
     * 会员等级调整任务单状态：待处理
     */
    TODO(1, "待处理"),
    /**
     * 会员等级调整任务单状态：处理中
     */
    DOING(2, "处理中"),
    /**
     * 会员等级调整任务单状态：处理完成
     */
    DONE(3, "处理完成"),
    /**
     * 会员等级调整任务单状态：处理失败
     */
    FAILED(4, "处理失败");

    private final Integer status;
    private final String desc;

    private static List<Integer> allStatusOfLevelDefineAdjustTask = Lists.newArrayList();

    static {
        // values() returns the constants in declaration order, which fixes the order of the codes
        // in the list.
        MemLevelDefineRecordStatus[] array = MemLevelDefineRecordStatus.values();
        for (MemLevelDefineRecordStatus memLevelDefineRecordStatus : array) {
            allStatusOfLevelDefineAdjustTask.add(memLevelDefineRecordStatus.getStatus());
        }
    }

    MemLevelDefineRecordStatus(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the shared list instance that the static block filled, not a new list on each call.
     */
    public static List<Integer> getAllStatus() {
        return allStatusOfLevelDefineAdjustTask;
    }
}
