/*
 * Extends the member contact response with four balances: period spending total, points balance,
 * points pending clearance and stored-value card balance, each with a plain getter and setter.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberContactInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 提供营销计算的会员基本信息。
 */
@ApiModel(value = "MemberInfo4MarketingRespDto", description = "会员用于营销的信息")
public class MemberInfo4MarketingRespDto extends MemberContactInfoRespDto {

    @ApiModelProperty(name = "circleMonetary", value = "周期累计消费金额")
    private BigDecimal circleMonetary;

    /**
     * Points are whole numbers held as Integer, while money values use BigDecimal; null here means
     * not supplied, not zero.
     */
    @ApiModelProperty(name = "pointsBalance", value = "积分余额")
    private Integer pointsBalance;

    /**
     * Points pending clearance are stored separately from the balance, and nothing here checks
     * that they do not exceed pointsBalance.
     */
    @ApiModelProperty(name = "points2Clear", value = "待清零积分")
    private Integer points2Clear;

    @ApiModelProperty(name = "cardStoreBalance", value = "卡储值余额")
    private BigDecimal cardStoreBalance;

    public BigDecimal getCircleMonetary() {
        return circleMonetary;
    }

    public void setCircleMonetary(BigDecimal circleMonetary) {
        this.circleMonetary = circleMonetary;
    }

    public Integer getPointsBalance() {
        return pointsBalance;
    }

    public void setPointsBalance(Integer pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public Integer getPoints2Clear() {
        return points2Clear;
    }

    public void setPoints2Clear(Integer points2Clear) {
        this.points2Clear = points2Clear;
    }

    public BigDecimal getCardStoreBalance() {
        return cardStoreBalance;
    }

    public void setCardStoreBalance(BigDecimal cardStoreBalance) {
        this.cardStoreBalance = cardStoreBalance;
    }

}
