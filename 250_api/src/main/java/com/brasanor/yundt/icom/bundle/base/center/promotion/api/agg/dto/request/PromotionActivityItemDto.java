/*
 * Describes one item in a promotion activity: its shop, identity, name, sell price, total stock,
 * SKU list and single-purchase limit. Most fields have hand-written accessors placed beside them.
 * Lombok @Data fills in the missing ones and adds equals, hashCode and toString over all nine
 * fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * Lombok keeps the hand-written getters and setters and generates only the missing pair,
 * getPurchaseQuantityLimitSingle and setPurchaseQuantityLimitSingle.
 */
@Data
@ApiModel(value = "PromotionActivityItemDto")
public class PromotionActivityItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    @ApiModelProperty(name = "itemName")
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * sellPrice is a BigDecimal, so the generated equals treats 10.0 and 10.00 as different
     * prices.
     */
    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    @ApiModelProperty(name = "skus")
    private List<PromotionActivitySkuDto> skus;

    /**
     * Returns the stored SKU list itself, so a caller's changes show up in this object.
     */
    public List<PromotionActivitySkuDto> getSkus() {
        return skus;
    }

    public void setSkus(List<PromotionActivitySkuDto> skus) {
        this.skus = skus;
    }

    @ApiModelProperty(name = "totalStock")
    private Long totalStock;

    public Long getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(Long totalStock) {
        this.totalStock = totalStock;
    }

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "purchaseQuantityLimitSingle", value = "单次限购数量")
    private Integer purchaseQuantityLimitSingle;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
