/*
 * Names one SKU of one shop in one activity when asking for remaining seckill stock;
 * ISeckillActivityQueryApi sends its three fields as URL query parameters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "SeckillStockQueryReqDto", description = "SeckillStockQueryReqDto")
@Data
public class SeckillStockQueryReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
