/*
 * Describes one bill ledger entry as a response object. It combines the order behind the entry,
 * the bill it belongs to, the billing-period model, the shop, and the repaid and outstanding
 * amounts. Every field is a private value with a plain getter and setter, so nothing is computed,
 * cross-checked or defaulted. Any value the caller does not set stays null.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountRecord响应对象
 *
 */
@ApiModel(value="CrAccountRecordRespDto", description="账单流水表Eo对象")
public class CrAccountRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * A String code with 0 documented as a sales order, matching the same field in
     * CrAccountOrderRespDto.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型(0 - 销售订单)")
    private String orderType;

    @ApiModelProperty(name = "orderAmount", value = "订单金额")
    private java.math.BigDecimal orderAmount;

    @ApiModelProperty(name = "billAmount", value = "账期金额")
    private java.math.BigDecimal billAmount;

    /**
     * A Date here, while CrAccountOrderRespDto holds sendTime as a String.
     */
    @ApiModelProperty(name = "sendTime", value = "发货时间")
    private java.util.Date sendTime;

    @ApiModelProperty(name = "lastTime", value = "最后还款日")
    private java.util.Date lastTime;

    @ApiModelProperty(name = "billNo", value = "账单号")
    private String billNo;

    /**
     * The start day of the billing period as a String, unlike the Integer accountDate of
     * CrAccountConfigRespDto.
     */
    @ApiModelProperty(name = "accountDate", value = "账期起算日")
    private String accountDate;

    @ApiModelProperty(name = "modelName", value = "账期模型名称")
    private String modelName;

    /**
     * modelName, modelRule and modelType are three separate fields. Setting one leaves the others
     * as they were.
     */
    @ApiModelProperty(name = "modelRule", value = "账期规则")
    private String modelRule;

    @ApiModelProperty(name = "modelType", value = "账期类型 (0 - 按账期天数 1 - 按固定月结)")
    private Integer modelType;

    /**
     * shopId is a String, and shop holds the shop as text. The two are set independently.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shop", value = "店铺")
    private String shop;

    /**
     * The amounts use BigDecimal for exact money. billAmount, alreadyRepaidAmount and notYetAmount
     * are not linked, so for an entry of 100 with 40 repaid, the caller must also set 60 as
     * outstanding.
     */
    @ApiModelProperty(name = "alreadyRepaidAmount", value = "已还金额")
    private java.math.BigDecimal alreadyRepaidAmount;

    @ApiModelProperty(name = "notYetAmount", value = "未还金额")
    private java.math.BigDecimal notYetAmount;

    /**
     * Empty constructor; every field starts null.
     */
    public CrAccountRecordRespDto() {
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderAmount(java.math.BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public java.math.BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setBillAmount(java.math.BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public java.math.BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setSendTime(java.util.Date sendTime) {
        this.sendTime = sendTime;
    }

    public java.util.Date getSendTime() {
        return sendTime;
    }

    public void setLastTime(java.util.Date lastTime) {
        this.lastTime = lastTime;
    }

    public java.util.Date getLastTime() {
        return lastTime;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelRule() {
        return modelRule;
    }

    public void setModelRule(String modelRule) {
        this.modelRule = modelRule;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public java.math.BigDecimal getAlreadyRepaidAmount() {
        return alreadyRepaidAmount;
    }

    public void setAlreadyRepaidAmount(java.math.BigDecimal alreadyRepaidAmount) {
        this.alreadyRepaidAmount = alreadyRepaidAmount;
    }

    public java.math.BigDecimal getNotYetAmount() {
        return notYetAmount;
    }

    public void setNotYetAmount(java.math.BigDecimal notYetAmount) {
        this.notYetAmount = notYetAmount;
    }
}
