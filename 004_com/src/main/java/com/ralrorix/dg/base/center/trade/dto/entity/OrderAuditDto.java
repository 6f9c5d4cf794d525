/*
 * Holds one audit record for an order: the trade and local order it belongs to, the order type,
 * the new value with a description of the change, and who audited it, with what type, status and
 * time. It extends CanExtensionDto typed with OrderAuditDtoExtension. That extension type declares
 * no fields of its own and routes its fastjson deserialization through DgExtJsonDeserializer.
 * Fields are filled by the nine-argument constructor, or by setters after the no-arg constructor,
 * and are read back unchanged.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderAuditDto", description = "传输对象")
public class OrderAuditDto extends CanExtensionDto<OrderAuditDtoExtension> {
    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 订单类型 父订单, 子订单, 第三方订单
     */
    @ApiModelProperty(name = "orderType", value = "订单类型 父订单, 子订单, 第三方订单")
    private String orderType;

    /**
     * 本地的订单流水号
     */
    @ApiModelProperty(name = "localOrderNo", value = "本地的订单流水号")
    private String localOrderNo;

    /**
     * 新值
     */
    @ApiModelProperty(name = "newValue", value = "新值")
    private String newValue;

    /**
     * 变动说明
     */
    @ApiModelProperty(name = "auditDesc", value = "变动说明")
    private String auditDesc;

    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

    /**
     * 审核类型（客服审核、财务审核）
     */
    @ApiModelProperty(name = "auditType", value = "审核类型（客服审核、财务审核）")
    private String auditType;

    /**
     * 审核状态（通过、不通过）
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态（通过、不通过）")
    private String auditStatus;

    /**
     * 审核时间
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setLocalOrderNo(final String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    /**
     * Only the new value is held, as a String; this class has no field for the value before the
     * change.
     */
    public void setNewValue(final String newValue) {
        this.newValue = newValue;
    }

    public void setAuditDesc(final String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public void setAuditor(final String auditor) {
        this.auditor = auditor;
    }

    /**
     * Audit type and status are plain Strings, so nothing limits them to the options named in
     * their annotations.
     */
    public void setAuditType(final String auditType) {
        this.auditType = auditType;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Keeps the caller's Date object itself, so changing that Date later through setTime also
     * changes this record; getAuditTime returns the same object.
     */
    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLocalOrderNo() {
        return localOrderNo;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getAuditType() {
        return auditType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    /**
     * Parameters follow field declaration order, and eight of the nine are Strings, so swapping
     * auditType and auditStatus, for example, compiles without error.
     */
    public OrderAuditDto(final String tradeNo, final String orderType, final String localOrderNo, final String newValue, final String auditDesc, final String auditor, final String auditType, final String auditStatus, final Date auditTime) {
        this.tradeNo = tradeNo;
        this.orderType = orderType;
        this.localOrderNo = localOrderNo;
        this.newValue = newValue;
        this.auditDesc = auditDesc;
        this.auditor = auditor;
        this.auditType = auditType;
        this.auditStatus = auditStatus;
        this.auditTime = auditTime;
    }

    /**
     * Leaves every field null for setter-based filling.
     */
    public OrderAuditDto() {
    }
}
