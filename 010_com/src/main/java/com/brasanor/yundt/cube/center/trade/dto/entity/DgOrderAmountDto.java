/*
 * Describes one typed amount on an order, with an optional per-line breakdown in itemAmountDtoList
 * and an extension object, as a mutable bean inheriting from BaseDto; the accessors do no checks
 * or copying.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>订单金额表传输对象</p>
 *
 */
@ApiModel(value = "DgOrderAmountDto", description = "订单金额表传输对象")
public class DgOrderAmountDto extends BaseDto {

    @ApiModelProperty(name = "amountType", value = "金额类型")
    private String amountType;

    /**
     * BigDecimal keeps the scale it was given, so 10.0 and 10.00 are not equal under equals;
     * compare amounts with compareTo. Nothing here ensures this matches the sum of the line
     * amounts.
     */
    @ApiModelProperty(name = "amount", value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "itemAmountDtoList", value = "订单行金额")
    private List<DgOrderItemAmountDto> itemAmountDtoList;

    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    /**
     * sourceRuleId and sourceRuleType describe the rule the amount came from; both are optional
     * here and set independently.
     */
    @ApiModelProperty(name = "sourceRuleId", value = "来源规则ID")
    private Long sourceRuleId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "sourceRuleType", value = "来源规则类型")
    private String sourceRuleType;

    /**
     * Annotated as covering the whole order or specified items, but this class does not define
     * which number stands for each case, so callers must agree on the values.
     */
    @ApiModelProperty(name = "scope", value = "范围（整单、指定商品）")
    private Integer scope;

    @ApiModelProperty(name = "extensionDto", value = "订单金额表传输对象扩展类")
    private DgOrderAmountDtoExtension extensionDto;

    public void setAmountType(final String amountType) {
        this.amountType = amountType;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * returned by getItemAmountDtoList, show up in this object.
     */
    public void setItemAmountDtoList(final List<DgOrderItemAmountDto> itemAmountDtoList) {
        this.itemAmountDtoList = itemAmountDtoList;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSourceRuleId(final Long sourceRuleId) {
        this.sourceRuleId = sourceRuleId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSourceRuleType(final String sourceRuleType) {
        this.sourceRuleType = sourceRuleType;
    }

    public void setScope(final Integer scope) {
        this.scope = scope;
    }

    /**
     * The extension type declares no fields of its own and only inherits from BaseVo; null is
     * accepted.
     */
    public void setExtensionDto(final DgOrderAmountDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public String getAmountType() {
        return this.amountType;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public List<DgOrderItemAmountDto> getItemAmountDtoList() {
        return this.itemAmountDtoList;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getSourceRuleId() {
        return this.sourceRuleId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSourceRuleType() {
        return this.sourceRuleType;
    }

    public Integer getScope() {
        return this.scope;
    }

    public DgOrderAmountDtoExtension getExtensionDto() {
        return this.extensionDto;
    }
}
