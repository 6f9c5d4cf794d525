package com.ralrorix.dg.base.center.trade.constants;

/**
 * <p>
 * 订单轨迹常量类
 * </p>
 */
public class SaleOrderTrackConstant {
    /**
     * 订单轨迹编号id
     */
    public static final String TRACK_ORDER_SALE_LOG_ID_KEY = "saleOrderId";

    /**
     * 订单轨迹集合key
     */
    public static final String OPT_DATA_VO_LIST_KEY = "optDataVoList";
}
