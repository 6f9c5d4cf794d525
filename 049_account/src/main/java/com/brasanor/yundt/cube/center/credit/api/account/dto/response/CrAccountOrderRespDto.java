/*
 * Describes one order tied to a bill as a response object. It holds the order number, type and
 * amount, the amount on credit terms, the shipping and last repayment times, the customer and the
 * billing-period model type. Fields are set and read through plain accessors with no checks and no
 * derived values.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountOrder响应对象
 *
 */
@ApiModel(value="CrAccountOrderRespDto", description="账单关联订单表Eo对象")
public class CrAccountOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * The order type is a String code, with 0 documented as a sales order, while modelType below
     * is an Integer.
     */
    @ApiModelProperty(name = "orderType", value = "订单类型(0 - 销售订单)")
    private String orderType;

    @ApiModelProperty(name = "orderAmount", value = "订单金额")
    private java.math.BigDecimal orderAmount;

    /**
     * Kept separate from orderAmount. The class does not compute one from the other, so the caller
     * supplies both.
     */
    @ApiModelProperty(name = "billAmount", value = "账期金额")
    private java.math.BigDecimal billAmount;

    /**
     * The shipping time is a String here but a java.util.Date in CrAccountRecordRespDto, so moving
     * it between the two needs formatting or parsing.
     */
    @ApiModelProperty(name = "sendTime", value = "发货时间")
    private String sendTime;

    /**
     * The last repayment day is held as a Date, and the getter returns the same instance that was
     * stored.
     */
    @ApiModelProperty(name = "lastTime", value = "最后还款日")
    private java.util.Date lastTime;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 0 means terms counted in days and 1 means fixed monthly settlement; the value is null if
     * never set.
     */
    @ApiModelProperty(name = "modelType", value = "0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;

    /**
     * Creates an empty object with every field null.
     */
    public CrAccountOrderRespDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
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

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setLastTime(java.util.Date lastTime) {
        this.lastTime = lastTime;
    }

    public java.util.Date getLastTime() {
        return lastTime;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public Integer getModelType() {
        return modelType;
    }
}
