/*
 * Holds one result row for the single-purchase item query: activity, item, shop and SKU IDs plus
 * the single-purchase flag, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "NotSupportSingleItemDto", description = "不支持单独购买商品dto")
@Data
public class NotSupportSingleItemDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动ID，必填")
    private Long activityId;

    @ApiModelProperty(name = "itemId", value = "商品ID，必填")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺ID，必填")
    private Long shopId;

    @ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer supportSingleBuy;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

}
