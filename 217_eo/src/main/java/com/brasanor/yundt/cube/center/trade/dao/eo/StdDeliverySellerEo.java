/*
 * Maps one seller's share of a delivery, table tr_delivery_seller, onto a Java object and extends
 * CubeBaseEo. Each row holds the delivery number, the seller's code and name, and a BigDecimal
 * weight. A delivery with several sellers is stored as several rows that share one delivery
 * number.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>卖家信息</p>
 */
@Table(name = "tr_delivery_seller")
public class StdDeliverySellerEo extends CubeBaseEo {

    /** 发货单号 */
    @Column(name = "delivery_no")
    private String deliveryNo;

    /** 销售人员编码 */
    @Column(name = "seller_code")
    private String sellerCode;

    /** 销售人员名称 */
    @Column(name = "seller_name")
    private String sellerName;

    /** 权重占比 例如 0.1，总和为1 */
    @Column(name = "weight")
    private BigDecimal weight;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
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

    /**
     * Nothing here checks the weight's range or that a delivery's weights add up. For example, two
     * sellers weighted 0.3 and 0.7 meet the sum of 1 from the field note; any split of a figure by
     * weight is done by callers.
     */
    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
