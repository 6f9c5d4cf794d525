package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Entity for table st_pt_origin_order. It keeps a platform's original order text next to the
 * platform order and refund IDs.
 */
@Table(name = "st_pt_origin_order")
public class StdPtOriginOrder extends CubeBaseEo {
    /**
     * Maps partner_id. It has no field note and may be null.
     */
    @Column(name = "partner_id")
    private String partnerId;
    /** 平台商户号 - 平台商户号 */
    @Column(name = "pt_mer_id")
    private String ptMerId;
    /** 平台APP号 - 平台APP号 */
    @Column(name = "pt_app_id")
    private String ptAppId;
    /** 支付平台订单号 - 支付平台订单号 */
    @Column(name = "pt_order_id")
    private String ptOrderId;
    /** 支付平台退款单号 - 支付平台退款单号 */
    @Column(name = "pt_refund_id")
    private String ptRefundId;
    /** 原始订单 - 原始订单 */
    @Column(name = "origin_order")
    private String originOrder;
    /** 备注 - 备注 */
    @Column(name = "memo")
    private String memo;
    /**
    * @param partnerId the partnerId to set
    */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    
    /**
    * @return the partnerId
    */
    public String getPartnerId() {
        return partnerId;
    }
    /**
    * @param ptMerId the ptMerId to set
    */
    public void setPtMerId(String ptMerId) {
        this.ptMerId = ptMerId;
    }
    
    /**
    * @return the ptMerId
    */
    public String getPtMerId() {
        return ptMerId;
    }
    /**
    * @param ptAppId the ptAppId to set
    */
    public void setPtAppId(String ptAppId) {
        this.ptAppId = ptAppId;
    }
    
    /**
    * @return the ptAppId
    */
    public String getPtAppId() {
        return ptAppId;
    }
    /**
    * @param ptOrderId the ptOrderId to set
    */
    public void setPtOrderId(String ptOrderId) {
        this.ptOrderId = ptOrderId;
    }
    
    /**
    * @return the ptOrderId
    */
    public String getPtOrderId() {
        return ptOrderId;
    }
    /**
    * @param ptRefundId the ptRefundId to set
    */
    public void setPtRefundId(String ptRefundId) {
        this.ptRefundId = ptRefundId;
    }
    
    /**
    * @return the ptRefundId
    */
    public String getPtRefundId() {
        return ptRefundId;
    }
    /**
    * @param originOrder the originOrder to set
    */
    public void setOriginOrder(String originOrder) {
        // The original order is stored as raw text, unchanged and unparsed.
        this.originOrder = originOrder;
    }
    
    /**
    * @return the originOrder
    */
    public String getOriginOrder() {
        return originOrder;
    }
    /**
    * @param memo the memo to set
    */
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    /**
    * @return the memo
    */
    public String getMemo() {
        return memo;
    }
    /**
     * Same as the no-argument constructor, so every field starts null.
     */
    public static StdPtOriginOrder newInstance() {
        return new StdPtOriginOrder();
    }
}
