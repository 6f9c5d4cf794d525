/*
 * Holds an activity id and an execution-template id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo;

public class ActionVo {
    /**
     * 活动id
     */
    private Long activityId;

    /**
     * 执行模板id
     */
    private Long actionTemplateId;


}
