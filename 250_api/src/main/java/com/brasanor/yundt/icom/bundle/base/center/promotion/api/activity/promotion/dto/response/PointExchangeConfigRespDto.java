/*
 * Returns an activity's point-exchange settings: the exchange type (1 for items, 2 for coupons)
 * and the daily exchange limit.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 积分兑换配置
 */
@Data
public class PointExchangeConfigRespDto {

    @ApiModelProperty(name = "type", value = "兑换类型 1.兑换商品 2.兑换优惠券")
    private Integer type;

    @ApiModelProperty(name = "joinMax", value = "每日兑换上限")
    private Integer joinMax;
}
