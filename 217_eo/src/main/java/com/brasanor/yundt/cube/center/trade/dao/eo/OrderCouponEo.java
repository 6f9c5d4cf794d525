/*
 * Maps activity-coupon settings to table tr_order_coupon. Its factory delegates to
 * BaseEo.newInstance with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>活动优惠券配置</p>
 *
 */
@Table(name = "tr_order_coupon")
public class OrderCouponEo extends StdOrderCouponEo {

    public static OrderCouponEo newInstance() {
        return BaseEo.newInstance(OrderCouponEo.class);
    }
}
