package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * <p>
 *  预支常量
 * </p>
 */

public class AdvanceConstant {

    /** 预支单号前缀 */
    public static final String ADVANCE_NO_PREFIX = "HGYZ";
    /** 预支发放定时任务编码 */
    public static final String ADVANCE_ISSUE_TASK_CODE = "advanceIssueTask";
    /** 预支发放定时任务名称 */
    public static final String ADVANCE_ISSUE_TASK_NAME = "换购预支发放定时任务";
    /** 预支归还定时任务编码 */
    public static final String ADVANCE_BACK_TASK_CODE = "advanceBackTask";
    /** 预支归还定时任务名称 */
    public static final String ADVANCE_BACK_TASK_NAME = "换购预支归还定时任务";
}
