/*
 * Maps one row of the tr_order_sale_person table, one seller linked to an order with a weight.
 * Every field has a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单销售人员</p>
 */
@Table(name = "tr_order_sale_person")
public class StdOrderSalePersonEo extends CubeBaseEo {

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 销售人员编码 */
    @Column(name = "seller_code")
    private String sellerCode;

    /** 销售人员名称 */
    @Column(name = "seller_name")
    private String sellerName;

    /** 权重 */
    @Column(name = "weight")
    private BigDecimal weight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * No range or sum check is made. Three sellers on one order at 0.5 each total 1.5, unchanged.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
