/*
 * A single item joined to a group-buying activity, naming the item, its SKU, its shop and the
 * price it sells at in the activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "GroupActivityItem", description = "拼团活动商品")
@Data
public class GroupActivityItem implements java.io.Serializable {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Uses BigDecimal so money amounts keep exact decimal places.
     */
    @ApiModelProperty(name = "activityPrice")
    private BigDecimal activityPrice;
}
