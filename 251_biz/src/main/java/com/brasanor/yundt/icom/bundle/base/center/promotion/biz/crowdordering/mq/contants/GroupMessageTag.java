/*
 * Message tag used when publishing group order operation messages.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.contants;

public interface GroupMessageTag {

    String ACTIVITY_GROUP_ORDER_OPERATE = "ACTIVITY_GROUP_ORDER_OPERATE";
}
