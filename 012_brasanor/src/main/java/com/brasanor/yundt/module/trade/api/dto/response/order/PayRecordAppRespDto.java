/*
 * Holds one payment record for the mini-program payment list: serial number, times, amount,
 * method, and payment and audit state. The status, device and audit fields are free-form Strings
 * whose expected values are listed only in the annotations. No enum or check restricts them. Every
 * field starts as null and is set and read through accessors that contain no logic.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "PayRecordAppRespDto", description = "小程序端付款记录清单")
public class PayRecordAppRespDto {

    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    @ApiModelProperty(name = "createTime", value = "新增时间")
    private Date createTime;

    @ApiModelProperty(name = "payTime", value = "付款时间")
    private Date payTime;

    @ApiModelProperty(name = "payAmount", value = "付款金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "payMethodName", value = "支付方式名称")
    private String payMethodName;

    /**
     * Because this is a String, a check must match the exact upper-case code; under String.equals,
     * "success" does not equal SUCCESS.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态(INIT-初始化,SETTED-已选择支付方式,LOCK-已经锁定,ACCEPTED-支付渠道已受理,SUCCESS-支付成功,FAIL-支付失败,ABANDON-已废弃)")
    private String payStatus;

    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;

    /**
     * These audit codes are lower-case, unlike the upper-case payStatus codes, so code that
     * compares both must treat each casing separately.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态,pass:审核通过、reject:审核失败、wait:待审核")
    private String auditStatus;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    @ApiModelProperty(name = "auditDesc", value = "审核描述(审核失败时即为失败原因)")
    private String auditDesc;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Date is mutable and the getter returns the stored object itself, so calling setTime on the
     * result also changes this record's time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The setter keeps the caller's Date object, so later changes the caller makes to it change
     * this record as well.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    /**
     * BigDecimal is immutable, so sharing the returned amount cannot change this record.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }
}
