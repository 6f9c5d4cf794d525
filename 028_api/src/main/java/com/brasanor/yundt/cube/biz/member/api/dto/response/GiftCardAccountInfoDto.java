/*
 * Carries one member's gift card account figures in a response: the member id plus four
 * whole-number Integer amounts for current, used, expired and cumulative credit. Each value is
 * stored and returned exactly as its setter received it; nothing here derives one amount from
 * another or checks them. It extends BaseRespDto, so it also carries whatever that base type
 * defines.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 礼品卡账户信息Dto
 */
@ApiModel(value = "GiftCardAccountInfoDto", description = "礼品卡帐户信息Dto")
public class GiftCardAccountInfoDto extends BaseRespDto {


    /** 会员Id */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /** 当前额度 */
    @ApiModelProperty(name = "curAmount", value = "当前额度")
    private Integer curAmount;

    /** 已用额度 */
    @ApiModelProperty(name = "usedAmount", value = "已用额度")
    private Integer usedAmount;

    /** 过期额度 */
    @ApiModelProperty(name = "expiredAmount", value = "过期额度")
    private Integer expiredAmount;

    /** 累积额度 */
    @ApiModelProperty(name = "cumulativeAmount", value = "累积额度")
    private Integer cumulativeAmount;

    /**
     * Returns null until setMemberId is called, because the field has no initializer.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    /**
     * No relation between curAmount, usedAmount, expiredAmount and cumulativeAmount is computed or
     * enforced here, so keeping them consistent is up to whoever calls the setters.
     */
    public Integer getCurAmount() {
        return curAmount;
    }

    public void setCurAmount(Integer curAmount) {
        this.curAmount = curAmount;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(Integer usedAmount) {
        this.usedAmount = usedAmount;
    }

    public Integer getExpiredAmount() {
        return expiredAmount;
    }

    public void setExpiredAmount(Integer expiredAmount) {
        this.expiredAmount = expiredAmount;
    }

    public Integer getCumulativeAmount() {
        return cumulativeAmount;
    }

    /**
     * Accepts null, after which getCumulativeAmount also returns null.
     */
    public void setCumulativeAmount(Integer cumulativeAmount) {
        this.cumulativeAmount = cumulativeAmount;
    }
}
