/*
 * Pairs an item and one of its SKUs with a purchase quantity; num stays null until a caller sets
 * it.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ItemMatchSkuRespDto", description = "匹配店铺的商品sku")
public class ItemMatchSkuRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "num", value = "购买数量")
    private Integer num;
}
