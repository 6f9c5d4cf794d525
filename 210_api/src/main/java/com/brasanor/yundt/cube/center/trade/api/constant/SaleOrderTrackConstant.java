package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * <p>
 * 订单的轨迹记录
 * </p>
 *
 */
public class SaleOrderTrackConstant {

    /**
     * 操作记录的订单id
     */
    public static final String TRACK_ORDER_SALE_LOG_ID_KEY = "saleOrderId";
    /**
     * 操作记录的数据集合
     */
    public static final String OPT_DATA_VO_LIST_KEY = "optDataVoList";
}
