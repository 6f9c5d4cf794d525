/*
 * Carries one recommended item: its leaf category, brand, id, name, shop and two prices. Every
 * field is a nullable wrapper passed straight through by its accessors. Nothing here ranks,
 * filters or checks the values, so any ordering of recommendations is set by the code that builds
 * the list.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ItemRecommandRespDto", description = "商品推荐响应Dto")
public class ItemRecommandRespDto {

    /**
     * 商品后台叶节点类目id
     */
    @ApiModelProperty(name = "categoryLeafId", value = "叶节点类目id")
    private Long categoryLeafId;

    /**
     * 品牌id
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     *  商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     *  商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     *  店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     *  价格
     */
    @ApiModelProperty(name = "sellPrice", value = "价格")
    private BigDecimal sellPrice;

    /**
     *  划线价
     */
    @ApiModelProperty(name = "markingOutPrice", value = "划线价")
    private BigDecimal markingOutPrice;

    public Long getCategoryLeafId() {
        return categoryLeafId;
    }

    public void setCategoryLeafId(Long categoryLeafId) {
        this.categoryLeafId = categoryLeafId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getMarkingOutPrice() {
        return markingOutPrice;
    }

    public void setMarkingOutPrice(BigDecimal markingOutPrice) {
        this.markingOutPrice = markingOutPrice;
    }
}
