/*
 * Carries one manual change to an exchange-quota account as a plain bean on top of RequestDto: the
 * account id, the direction, the amount, the available quota before the change, and a free-text
 * remark.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ManualAdjustReqDto", description = "换购额度手工调整请求Dto")
public class ManualAdjustReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "换购额度账户ID")
    private Long id;

    /**
     * The documented codes match ExchangeAdjustTypeEnum, 1 for ADD and 2 for SUB. Nothing in this
     * class rejects other values or null.
     */
    @ApiModelProperty(name = "adjustType", value = "调整类型：1 增加，2 减少")
    private Integer adjustType;

    @ApiModelProperty(name = "amount", value = "调整额度")
    private BigDecimal amount;

    /**
     * The field, its Swagger name and its accessors all use the spelling beforAmount, so clients
     * must send that exact name.
     */
    @ApiModelProperty(name = "beforAmount", value = "调整前可用额度")
    private BigDecimal beforAmount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getBeforAmount() {
        return beforAmount;
    }

    public void setBeforAmount(BigDecimal beforAmount) {
        this.beforAmount = beforAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
