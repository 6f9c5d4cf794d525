/*
 * Response entry that adds item identity (id, code, name) and SKU identity (code, name) on top of
 * everything ItemOnShelfRespDto already carries.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode include the inherited ItemOnShelfRespDto fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuExcludeRespDto", description = "ItemSkuExcludeRespDto")
public class ItemSkuExcludeRespDto extends ItemOnShelfRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;
}
