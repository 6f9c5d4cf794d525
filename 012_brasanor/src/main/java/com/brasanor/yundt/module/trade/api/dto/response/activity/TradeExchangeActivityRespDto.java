/*
 * Carries one exchange-purchase activity to API callers: its id, name, type, threshold mode, tag
 * and the exchangeable items. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and by default equals and hashCode compare only the fields declared here, not those
 * inherited from BaseVo.
 */
package com.brasanor.yundt.module.trade.api.dto.response.activity;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description:   该响应对象包括活动id，活动名称，活动类型，换购方式，标签，以及换购商品列表信息
 **/
@Data
@ApiModel(value = "TradeExchangeActivityRespDto", description = "添加换购商品列表dto")
public class TradeExchangeActivityRespDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityType", value = "活动类型: 拼团活动GROUP_ACTIVITYPE,限时折扣TIME_DISCOUNT_ACTIVITY，满折满减FULL_REDUCTION_ACTIVITY，秒杀活动SECKILL_ACTIVITY，满返FULL_RETURNING_ACTIVITY，满赠FULL_PRESENT_ACTIVITY")
    private ActivityType activityType;

    /**
     * Holds a plain code, not an enum: 0 means any spend qualifies (free exchange), and 1 means a
     * set spending threshold applies (exchange at an added price).
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    @ApiModelProperty(name = "tag", value = "标签")
    private String tag;

    @ApiModelProperty(name = "itemInfoRespDtos", value = "换购商品集合")
    private List<ItemInfoRespDto> itemInfoRespDtos;
}
