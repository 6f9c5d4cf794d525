/*
 * Reports one SKU's shelf state for a shop: ids, a shelf status code with its description, a price
 * and a shelf amount. The two @NotNull constraints on itemId and skuId only take effect when a
 * Bean Validation validator checks the object; the setters themselves accept null. shopId carries
 * no constraint.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemShelfStatusRespDto", description = "商品上架状态Dto")
public class ItemShelfStatusDto {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId")
    @NotNull
    private Long itemId;

    @ApiModelProperty(name = "skuId")
    @NotNull
    private Long skuId;

    /**
     * The documented codes are 0 waiting to be listed (unpublished), 1 listed and 2 delisted. The
     * Integer is not checked against them, and shelfDesc is set separately, so nothing keeps the
     * code and its description in step.
     */
    @ApiModelProperty(name = "shelfStatus", value = "0 待上架(未发布), 1 已上架 2 已下架")
    private Integer shelfStatus;

    @ApiModelProperty(name = "shelfDesc")
    private String shelfDesc;

    /**
     * BigDecimal keeps the price exact; compare prices with compareTo rather than equals, which
     * also compares scale.
     */
    @ApiModelProperty(name = "price")
    private BigDecimal price;

    /**
     * A Long wrapper, so null means unset rather than zero.
     */
    @ApiModelProperty(name = "shelfAmount")
    private Long shelfAmount;

    public Long getShelfAmount() {
        return shelfAmount;
    }

    public void setShelfAmount(Long shelfAmount) {
        this.shelfAmount = shelfAmount;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(Integer shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public String getShelfDesc() {
        return shelfDesc;
    }

    public void setShelfDesc(String shelfDesc) {
        this.shelfDesc = shelfDesc;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
