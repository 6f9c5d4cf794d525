/*
 * Reports the outcome of shipping one order: which order and shop it concerns, the tracking number
 * and carrier, whether sending succeeded and an error text. It has no supertype besides Object and
 * no explicit constructor, so every reference field starts null and sendSuccess starts false.
 */
package com.brasanor.yundt.commons.business.order;

/**
 * 订单物流消息DTO
 */
public class OrdersyncDeliverMessageDto {

    /**
     * The order is identified both by a Long id and by an order number and channel held as
     * strings; the three are independent and nothing here ties them together.
     */
    private Long orderId;

    private String sourceOrderNo;

    private String sourceChannel;

    /**
     * 店铺ID
     */
    private Long shopId;

    /**
     * 物流单号
     */
    private String outSid;

    /**
     * 物流公司代码
     */
    private String companyCode;

    /**
     * 物流公司
     */
    private String companyName;

    /**
     * 发货状态
     */
    private boolean sendSuccess;

    /**
     * 错误返回信息
     */
    private String subMsg;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getOutSid() {
        return outSid;
    }

    public void setOutSid(String outSid) {
        this.outSid = outSid;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Primitive boolean, so an instance whose setter was never called reads as not sent rather
     * than unknown.
     */
    public boolean isSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
