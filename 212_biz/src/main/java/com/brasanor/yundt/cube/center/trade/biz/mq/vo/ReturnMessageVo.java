/*
 * Carries a return order sent as a message: source platform, shop, order number, quantity, refund
 * amount, reason, creation time, return number, status and remark. It also carries the item lines,
 * a return type and the order's trade status. The @ApiModelProperty annotations only document
 * fields for Swagger, and required = true does not by itself reject a null. Each
 * ReturnItemMessageVo in the list has its own quantity and fee alongside the totals held here.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 退货单 MQ 消息对象
 */
public class ReturnMessageVo implements Serializable{

    /** 来源平台 */
    @ApiModelProperty(value = "来源平台", required = true)
    private String pkType;
    /** 商铺来源 */
    @ApiModelProperty(value = "商铺来源", required = true)

    private String shopSource;

    /** 订单号 */
    @ApiModelProperty(value = "订单号", required = true)
    private String orderNo;

    /** 申请退货数量 */
    @ApiModelProperty(value = "申请退货数量", required = true)
    private Double returnQuantity;

    /** 申请退款金额 */
    @ApiModelProperty(value = "申请退款金额", required = true)
    private BigDecimal returnBalance;

    /** 退款理由 */
    @ApiModelProperty(value = "退款理由", required = true)
    private String returnReason;

    /** 申请时间 */
    @ApiModelProperty(value = "申请时间", required = true)
    private String createTime;

    /** 退货单号 */
    @ApiModelProperty(value = "退货单号", required = true)
    private String returnNo;

    /** 退货状态 */
    @ApiModelProperty(value = "退货状态", required = true)
    private String returnStauts;

    /** 备注*/
    @ApiModelProperty(value = "备注")
    private String remark;

    private List<ReturnItemMessageVo> returnItemMessageVoList;

    private String returnType;

    private String orderTradeStatus;

    public String getPkType() {
        return pkType;
    }

    public void setPkType(String pkType) {
        this.pkType = pkType;
    }

    public String getShopSource() {
        return shopSource;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The total quantity is a Double while each item's returnNum is an Integer, so comparing the
     * two needs a conversion.
     */
    public Double getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(Double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    /**
     * The refund total is a BigDecimal, the same type as the returnFee on each item.
     */
    public BigDecimal getReturnBalance() {
        return returnBalance;
    }

    public void setReturnBalance(BigDecimal returnBalance) {
        this.returnBalance = returnBalance;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    /**
     * The creation time is a String rather than a Date, so its format is whatever the sender
     * wrote, and nothing here checks it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * JSON or bean tools that derive property names from these accessors see this property as
     * returnStauts.
     */
    public String getReturnStauts() {
        return returnStauts;
    }

    public void setReturnStauts(String returnStauts) {
        this.returnStauts = returnStauts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ReturnItemMessageVo> getReturnItemMessageVoList() {
        return returnItemMessageVoList;
    }

    public void setReturnItemMessageVoList(List<ReturnItemMessageVo> returnItemMessageVoList) {
        this.returnItemMessageVoList = returnItemMessageVoList;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }
}
