/*
 * Holds a gift-credit snapshot for an order: the original balance, the amount this order adds, the
 * deduction, the frozen amount and the gift items. The getters for those four amounts never return
 * null and substitute zero instead. The total is computed on each read from the original and added
 * amounts, not stored.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * @ClassName GiftInfoRespDto
 * @Description 赠品信息实体
 **/
public class GiftInfoRespDto implements Serializable {

    /**
     * Starts at zero, but a setter can still store null, which the getter then reports as zero.
     */
    @ApiModelProperty(name = "accountAmount", value = "赠品账户原额度")
    private BigDecimal accountAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "addAmount", value = "本单赠送额度")
    private BigDecimal addAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "deductionAmount", value = "抵扣额度")
    private BigDecimal deductionAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "totalAmount", value = "账户总额度 原额度+赠送额度")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "unableAmount",value = "冻结额度")
    private BigDecimal unableAmount;

    /**
     * True means the deduction covers everything and false only part; as a primitive it reads
     * false when never set.
     */
    @ApiModelProperty(name = "deductionType", value = "ture 全部抵扣 false 部分抵扣")
    private boolean deductionType;

    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    public boolean isDeductionType() {
        return deductionType;
    }

    public void setDeductionType(boolean deductionType) {
        this.deductionType = deductionType;
    }

    /**
     * Starts as an empty mutable list so items can be added without a null check; setList replaces
     * it with whatever is passed.
     */
    @ApiModelProperty(name = "list", value = "赠品明细")
    private List<TradeItemRespDto> list = Lists.newArrayList();

    public List<TradeItemRespDto> getList() {
        return list;
    }

    public void setList(List<TradeItemRespDto> list) {
        this.list = list;
    }

    /**
     * An unset or null frozen amount reads as zero.
     */
    public BigDecimal getUnableAmount() {
        if (Objects.isNull(unableAmount)){
            return BigDecimal.ZERO;
        }
        return unableAmount;
    }

    public void setUnableAmount(BigDecimal unableAmount) {
        this.unableAmount = unableAmount;
    }

    public BigDecimal getAccountAmount() {
        if (null == accountAmount) {
            return BigDecimal.ZERO;
        }
        return accountAmount;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    public BigDecimal getAddAmount() {
        if (null == addAmount) {
            return BigDecimal.ZERO;
        }
        return addAmount;
    }

    public void setAddAmount(BigDecimal addAmount) {
        this.addAmount = addAmount;
    }

    public BigDecimal getDeductionAmount() {
        if (null == deductionAmount) {
            return BigDecimal.ZERO;
        }
        return deductionAmount;
    }

    public void setDeductionAmount(BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    /**
     * Sums the raw fields, not the zero-defaulting getters. Account 100 and added 20 give 120. If
     * addAmount is null the result is just accountAmount, and if accountAmount is null it returns
     * null.
     */
    public BigDecimal getTotalAmount() {
        if (accountAmount != null && addAmount != null) {
            return accountAmount.add(addAmount);
        }
        return accountAmount;
    }
}
