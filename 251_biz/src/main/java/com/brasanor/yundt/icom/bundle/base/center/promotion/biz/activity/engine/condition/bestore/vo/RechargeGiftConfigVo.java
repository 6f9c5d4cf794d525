/*
 * Recharge gift settings held as four nullable fields with plain accessors and no validation or
 * defaults, so any value missing from the source data reads as null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * 储值赠礼配置（条件参数 RechargeGiftCondition.config）
 */
public class RechargeGiftConfigVo extends BaseVo {

    /**
     * 赠送有效天数
     */
    private Integer recycle;

    /**
     * 每满上限
     */
    private BigDecimal eachFullLimit;

    /**
     * 分期月数
     */
    private Integer monthlyInstallment;

    /**
     * 延迟天数
     */
    private Integer postpone;

    /**
     * Day and month counts are Integer and must be null-checked before use in date arithmetic.
     */
    public Integer getRecycle() {
        return recycle;
    }

    public void setRecycle(Integer recycle) {
        this.recycle = recycle;
    }

    /**
     * BigDecimal rather than Integer, so a fractional upper bound is kept exactly.
     */
    public BigDecimal getEachFullLimit() {
        return eachFullLimit;
    }

    public void setEachFullLimit(BigDecimal eachFullLimit) {
        this.eachFullLimit = eachFullLimit;
    }

    public Integer getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public void setMonthlyInstallment(Integer monthlyInstallment) {
        this.monthlyInstallment = monthlyInstallment;
    }

    public Integer getPostpone() {
        return postpone;
    }

    public void setPostpone(Integer postpone) {
        this.postpone = postpone;
    }
}
