/*
 * Describes one exported SKU row for EasyPoi: item, brand, codes, spec, category, gift-box flag,
 * suggested retail price and exchange price. Every field carries @Excel, so all nine become
 * columns titled by their name attributes. No dealer price or price band is included.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class ItemSkuRetailPriceExportVo extends BaseExcel {

    @Excel(name = "商品名字", width = 25)
    @ApiModelProperty(name = "itemName", value = "商品名字")
    private String itemName;

    @Excel(name = "商品品牌", width = 20)
    @ApiModelProperty(value = "商品品牌")
    private String brandName;

    /**
     * Asterisked titles are literal header text; *商品编码 equals DealerRetailPriceImportVo's item
     * code header, while *SKU编码 differs from that import's SKU编码.
     */
    @Excel(name = "*商品编码", width = 20)
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @Excel(name = "*SKU编码", width = 20)
    @ApiModelProperty(value = "SKU编码")
    private String skuCode;

    @Excel(name = "规格", width = 25)
    @ApiModelProperty(value = "SKU规格")
    private String skuAttr;

    @Excel(name = "商品品类", width = 20)
    @ApiModelProperty(value = "商品品类")
    private String dirName;


    /**
     * Integer codes print through replace: 0 as 是, 1 as 否 and null as 否, so a missing flag and 1
     * look the same in the sheet.
     */
    @Excel(name = "是否礼盒", replace = {"是_0", "否_1", "否_null"})
    @ApiModelProperty(value = "是否礼盒，0-是，1-否")
    private Integer giftBox;

    @Excel(name = "建议零售价", width = 15)
    @ApiModelProperty(value = "建议零售价")
    private BigDecimal retailPrice;

    @Excel(name = "换购价", width = 15)
    @ApiModelProperty(value = "换购价")
    private BigDecimal exchangePrice;

    /**
     * Accessors are plain reads and writes; EasyPoi fetches each column's value through its
     * getter, so renaming a getter empties that column.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public Integer getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(Integer giftBox) {
        this.giftBox = giftBox;
    }


    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }


}
