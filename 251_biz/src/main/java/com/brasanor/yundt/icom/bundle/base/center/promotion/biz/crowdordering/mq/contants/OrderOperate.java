/*
 * Operation codes carried in group order operation messages.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.contants;

public interface OrderOperate {

    String CANCEL = "CANCEL";

    String CONFIRM_DELIVERY = "CONFIRM_DELIVERY";

}
