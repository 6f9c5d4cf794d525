package com.brasanor.yundt.cube.center.item.biz.base.mq.vo;

import java.io.Serializable;

/**
 * Trade center order status message: the order, its status and the instance and tenant it belongs
 * to.
 */
public class TradeOrderMessageVo implements Serializable {

    /**
     * 交易订单号
     */
    private String orderNo;

    /**
     * 订单状态，如 wait_delivery、cancel_delivery
     */
    private String orderStatus;

    private Long instanceId;

    private Long tenantId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
