/*
 * Names the eight check points of an activity flow; the constants carry no data beyond their names
 * and declaration order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

public enum CheckPointEnum {
    /**
     * 流程拆为八个点执行对应活动的业务数据提供
     */
    JOIN_ACTIVITY, REVIEW_ACTIVITY, IC_RECEIVE_COUPON, IC_CONSUME_COUPON,
    SUCCESS_JOIN_CHECK_POINT, PREVIEW_CHECK_POINT, CANCEL_JOIN_ACTIVITY,FINISH_ACTIVITY;


}
