/*
 * Holds one amount entry for an order line: the amount, its type code and name, where it came
 * from, and the rule that produced it. Ids link the entry to the order, the order line and an
 * order amount record. Accessors only store and return values without checks, and extensionDto
 * holds an optional DgOrderItemAmountDtoExtension that declares no fields of its own.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 订单行金额表
 * </p>
 *
 */
@ApiModel(value = "DgOrderItemAmountDto", description = "订单行金额表传输对象")
public class DgOrderItemAmountDto extends BaseDto {

    @ApiModelProperty(name = "amountType", value = "金额类型")
    private String amountType;

    /**
     * The amount is kept as BigDecimal, and the type and source fields decide how it is read.
     * Nothing here fixes its sign or scale.
     */
    @ApiModelProperty(name = "amount", value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "orderItemId", value = "订单行ID")
    private Long orderItemId;

    @ApiModelProperty(name = "sourceRuleId", value = "来源规则ID")
    private Long sourceRuleId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "amountSource", value = "金额来源（揉价、促销、费用）")
    private String amountSource;

    /**
     * Pairs with sourceRuleId, but the two are set separately, so either can be null while the
     * other is set.
     */
    @ApiModelProperty(name = "sourceRuleType", value = "来源规则类型")
    private String sourceRuleType;

    /**
     * Display name for amountType, not derived from it; setAmountType leaves this field unchanged.
     */
    @ApiModelProperty(name = "amountTypeStr", value = "金额类型名称")
    private String amountTypeStr;

    @ApiModelProperty(name = "orderAmountId", value = "订单金额ID")
    private Long orderAmountId;

    /**
     * Starts as null because no instance is created here, so callers must null-check
     * getExtensionDto before use.
     */
    @ApiModelProperty(name = "extensionDto", value = "订单行金额表传输对象扩展类")
    private DgOrderItemAmountDtoExtension extensionDto;

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setSourceRuleId(Long sourceRuleId) {
        this.sourceRuleId = sourceRuleId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAmountSource(String amountSource) {
        this.amountSource = amountSource;
    }

    public void setSourceRuleType(String sourceRuleType) {
        this.sourceRuleType = sourceRuleType;
    }

    public void setAmountTypeStr(String amountTypeStr) {
        this.amountTypeStr = amountTypeStr;
    }

    public void setOrderAmountId(Long orderAmountId) {
        this.orderAmountId = orderAmountId;
    }

    public void setExtensionDto(DgOrderItemAmountDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public String getAmountType() {
        return amountType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public Long getSourceRuleId() {
        return sourceRuleId;
    }

    public String getRemark() {
        return remark;
    }

    public String getAmountSource() {
        return amountSource;
    }

    public String getSourceRuleType() {
        return sourceRuleType;
    }

    public String getAmountTypeStr() {
        return amountTypeStr;
    }

    public Long getOrderAmountId() {
        return orderAmountId;
    }

    /**
     * Returns the same extension object that was set, so changes made through it are seen by every
     * holder of this DTO.
     */
    public DgOrderItemAmountDtoExtension getExtensionDto() {
        return extensionDto;
    }
}
