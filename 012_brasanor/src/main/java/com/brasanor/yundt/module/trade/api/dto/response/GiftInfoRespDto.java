/*
 * Holds one order's gift-account figures: the original quota, the quota this order adds, the
 * deduction amount, the frozen amount and the gift item lines. Three amounts start at zero and the
 * list starts empty, so a new instance can be summed or iterated without null checks until a
 * setter stores null.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 赠品信息
 */
public class GiftInfoRespDto implements Serializable {

    @ApiModelProperty(name = "accountAmount", value = "赠品账户原额度")
    private BigDecimal accountAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "addAmount", value = "本单赠送额度")
    private BigDecimal addAmount = BigDecimal.ZERO;

    /**
     * Only stored and returned; getTotalAmount does not subtract it.
     */
    @ApiModelProperty(name = "deductionAmount", value = "抵扣额度")
    private BigDecimal deductionAmount = BigDecimal.ZERO;

    /**
     * Nothing in this class assigns or reads this field, and it has no setter; getTotalAmount
     * computes the total instead.
     */
    @ApiModelProperty(name = "totalAmount", value = "账户总额度 原额度+赠送额度")
    private BigDecimal totalAmount;

    /**
     * Has no default, unlike the three amounts above, so it is null until set.
     */
    @ApiModelProperty(name = "unableAmount", value = "冻结额度")
    private BigDecimal unableAmount;

    @ApiModelProperty(name = "list", value = "赠品明细")
    private List<OrderItemInfoDto> list= Lists.newArrayList();

    public List<OrderItemInfoDto> getList() {
        return list;
    }

    public void setList(List<OrderItemInfoDto> list) {
        this.list = list;
    }

    public BigDecimal getUnableAmount() {
        return unableAmount;
    }

    public void setUnableAmount(BigDecimal unableAmount) {
        this.unableAmount = unableAmount;
    }

    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    public BigDecimal getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(BigDecimal addAmount) {
        this.addAmount = addAmount;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    /**
     * Adds accountAmount and addAmount on every call, e.g. 100.00 + 20.00 = 120.00;
     * deductionAmount and unableAmount play no part. If either summed field has been set to null,
     * this throws NullPointerException.
     */
    public BigDecimal getTotalAmount() {
        return accountAmount.add(addAmount);
    }
}
