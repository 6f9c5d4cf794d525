/*
 * Body of subSeckillStock in ISeckillActivityApi, naming the activity, shop and SKU and the number
 * of units; every field is boxed and stays null until set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "SeckillStockReqDto", description = "SeckillStockReqDto")
@Data
public class SeckillStockReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;
}
