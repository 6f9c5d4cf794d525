/*
 * Names one SKU to list, by id and attribute text, as a plain bean with hand-written accessors;
 * ShopItemReqDto holds a list of these.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopSkuDto", description = "上架商品规格")
public class ShopSkuDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "attr", value = "规格属性")
    private String attr;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
