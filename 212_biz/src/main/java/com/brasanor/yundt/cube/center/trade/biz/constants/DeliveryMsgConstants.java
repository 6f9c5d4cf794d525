/*
 * Holds fixed Chinese text for delivery-order cancellation results and the labels of the roles
 * that act on a delivery order.
 */
package com.brasanor.yundt.cube.center.trade.biz.constants;

/**
 * @Description: 发货单提示信息
 */
public class DeliveryMsgConstants {

    public final static String CANCEL_SUCCESS_MSG = "取消发货单成功";
    public final static String CANCEL_FAILED_MSG = "取消发货单失败,待买家拒收或者签收后发起售后";
    /**
     * From here on the values are role labels rather than result messages.
     */
    public final static String STORE_OPERATORS = "门店运营人员";
    public final static String SHIPPER = "发货员"; 
    public final static String USER = "用户";
	public final static String SYSTEM = "系统";


}
