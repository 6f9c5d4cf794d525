/*
 * Reports a buyer's full-gift quota for one order: the original account balance, the amount
 * granted by this order, the amount deducted, the frozen amount, the gift item lines, and two
 * flags for whether and how the quota is used. The BigDecimal getters return zero in place of
 * null. The total is never stored: it is computed on each read from the original and granted
 * amounts, so it always matches them. The class is Serializable, so it can be passed between
 * services.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * 满赠信息
 */
public class GiftInfoRespDto implements Serializable {
    /**
     * 赠品账户原额度
     */
    @ApiModelProperty(name = "accountAmount", value = "赠品账户原额度")
    private BigDecimal accountAmount = BigDecimal.ZERO;

    /**
     * 本单赠送额度
     */
    @ApiModelProperty(name = "addAmount", value = "本单赠送额度")
    private BigDecimal addAmount = BigDecimal.ZERO;

    /**
     * 抵扣额度
     */
    @ApiModelProperty(name = "deductionAmount", value = "抵扣额度")
    private BigDecimal deductionAmount = BigDecimal.ZERO;

    /**
     * 账户总额度  原额度+赠送额度
     */
    @ApiModelProperty(name = "totalAmount", value = "账户总额度 原额度+赠送额度")
    private BigDecimal totalAmount;

    /**
     * 冻结额度
     */
    @ApiModelProperty(name = "unableAmount", value = "冻结额度")
    private BigDecimal unableAmount;

    /**
     * 抵扣类型 ture 全部抵扣 false 部分抵扣
     */
    @ApiModelProperty(name = "deductionType", value = "ture 全部抵扣 false 部分抵扣")
    private boolean deductionType;

    /**
     * 是否使用满赠额度抵扣
     */
    @ApiModelProperty(name = "deduction", value = "是否使用满赠额度抵扣")
    private boolean deduction;

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    /**
     * true means the deduction covers the whole amount, and false means it covers only part. A
     * primitive boolean defaults to false, so an unset value reads as partial.
     */
    public boolean isDeductionType() {
        return deductionType;
    }

    public void setDeductionType(boolean deductionType) {
        this.deductionType = deductionType;
    }

    /**
     * 赠品明细
     */
    @ApiModelProperty(name = "list", value = "赠品明细")
    private List<TradeItemRespDto> list = Lists.newArrayList();

    public List<TradeItemRespDto> getList() {
        return list;
    }

    /**
     * The list starts as an empty ArrayList, but this setter can replace it with null. Callers
     * that iterate the result should not rely on it being non-null after a set.
     */
    public void setList(List<TradeItemRespDto> list) {
        this.list = list;
    }

    /**
     * unableAmount has no initializer, so this zero fallback is what callers see until a value is
     * set. For example, a fresh object returns 0, not null.
     */
    public BigDecimal getUnableAmount() {
        if (Objects.isNull(unableAmount)) {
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
     * Ignores the totalAmount field, which has no setter, and adds the null-safe original and
     * granted amounts instead. For example, accountAmount 100 and addAmount 20 give 120; if
     * addAmount was set to null, the result is 100 + 0 = 100.
     */
    public BigDecimal getTotalAmount() {
        return getAccountAmount().add(getAddAmount());
    }

}
