/*
 * Maps trade-order delivery notes to table tr_order_delivery. It adds shipping-time and
 * customer-id columns, with plain accessors, to the parent's fields.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>交易订单发货单</p>
 *
 */
@Table(name = "tr_order_delivery")
public class OrderDeliveryEo extends StdOrderDeliveryEo {

    /**
     * 发货时间
     */
    @Column(name = "shipping_time")
    private Date shippingTime;

    /**
     * 客户id
     */
    @Column(name = "customer_id")
    private String customerId;

    /**
     * Uses the plain constructor rather than the BaseEo factory that most sibling entities call.
     */
    public static OrderDeliveryEo newInstance() {
        return new OrderDeliveryEo();
    }

    public Date getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(Date shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
