/*
 * Lists one item or SKU that a gift activity applies to as a tr_full_gift_item_range row, with its
 * shop, category and retail price. The names and price are separate values held on the row. They
 * keep whatever was set, whatever happens to the item afterwards.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A row can name an item by itemCode, a SKU by skuCode, or both. Nothing here requires either, or
 * checks that skuCode belongs to itemCode.
 */
@Table(name = "tr_full_gift_item_range")
public class StdFullGiftItemRangeEo extends CubeBaseEo {

    /** 满赠ID */
    @Column(name = "full_gift_id")
    private Long fullGiftId;

    /** 店铺编码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 商品编码 */
    @Column(name = "item_code")
    private String itemCode;

    /** 商品名称 */
    @Column(name = "item_name")
    private String itemName;

    /** sku编码 */
    @Column(name = "sku_code")
    private String skuCode;

    /** 规格 */
    @Column(name = "sku_spec")
    private String skuSpec;

    /** 商品分类 */
    @Column(name = "dir_id")
    private Long dirId;

    /** 商品分类名称 */
    @Column(name = "dir_name")
    private String dirName;

    /** 商品零售价 */
    @Column(name = "retail_price")
    private BigDecimal retailPrice;

    public Long getFullGiftId() {
        return fullGiftId;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public Long getDirId() {
        return dirId;
    }

    /**
     * dirId and dirName are set separately, so nothing keeps the name matching the id.
     */
    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    /**
     * retailPrice keeps whatever scale it was given. Use compareTo rather than equals, since
     * BigDecimal.equals treats 5.0 and 5.00 as unequal.
     */
    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }
}
