/*
 * Points-exchange promotion definition that adds the exchange type, the list of points rules and a
 * join limit to PromotionDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 积分优惠券促销
 *
 */
public class PromotionPointInfoDto extends PromotionDto {

    /**
     * The documented values are 1 for item exchange and 2 for coupon exchange. Because type is a
     * primitive int, it reads 0 when unset.
     */
    @ApiModelProperty(name = "type",value = "兑换类型 1.兑换商品 2.兑换优惠券")
    private int type;

    @ApiModelProperty("积分兑换规则条件集")
    private List<PromotionRulesPointDto> rulesPointDtos;

    /**
     * joinMax is a primitive int, so it stays 0 unless set, and what 0 means is decided by the
     * code that reads it.
     */
    private int joinMax;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PromotionRulesPointDto> getRulesPointDtos() {
        return rulesPointDtos;
    }

    public void setRulesPointDtos(List<PromotionRulesPointDto> rulesPointDtos) {
        this.rulesPointDtos = rulesPointDtos;
    }

    public int getJoinMax() {
        return joinMax;
    }

    public void setJoinMax(int joinMax) {
        this.joinMax = joinMax;
    }
}
