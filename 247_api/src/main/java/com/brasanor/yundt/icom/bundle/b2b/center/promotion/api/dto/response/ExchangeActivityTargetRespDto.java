/*
 * One match from an exchange activity target check, naming the activity by id, name and tag
 * together with the shop and SKU it matched. Its shopId and skuId line up with the shop keys and
 * SKUs supplied in ExchangeActivityTargetDto. Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ExchangeActivityTargetRespDto", description = "换购活动目标校验响应Dto")
public class ExchangeActivityTargetRespDto extends RequestDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityTag", value = "活动标签")
    private String activityTag;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
