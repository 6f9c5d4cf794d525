/*
 * Persistence entity for tr_platform_order_remark. It pairs a platform order id with two free-text
 * notes, the order's own remark and the seller's remark, behind plain accessors.
 */
package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 平台订单备注
 */
@Table(name = "tr_platform_order_remark")
public class PlatformOrderRemarkEo extends CubeBaseEo {

    /** 平台订单ID */
    @Column(name = "order_id")
    private Long orderId;

    /** 订单备注 */
    @Column(name = "remark")
    private String remark;

    /** 商家备注 */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /**
     * orderId is the only link back to the order. Every setter stores its value as given, so null
     * or empty remarks pass through unchanged.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }
}
