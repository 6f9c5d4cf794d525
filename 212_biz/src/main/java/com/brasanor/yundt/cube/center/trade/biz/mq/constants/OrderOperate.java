package com.brasanor.yundt.cube.center.trade.biz.mq.constants;

/**
 * 操作
 */
public interface OrderOperate {

    /**
     * 操作状态：取消
     */
    String CANCEL = "CANCEL";
    /**
     * 操作状态：审核
     */
    String AUDIT = "AUDIT";
    /**
     * 操作状态： 已确认发货
     */
    String CONFIRM_DELIVERY = "CONFIRM_DELIVERY";

    /**
     *  成功
     */
    String SUCCESS = "SUCCESS";
}
