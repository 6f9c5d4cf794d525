package com.brasanor.yundt.cube.center.trade.biz.constants;

/**
 * @Description: 流程类型
 */
public interface FlowType {

    // 订单流程
    String ORDER = "ORDER";
    //支付流程
    String PAY = "PAY";

}
