/*
 * Shapes one exported row that lists a SKU with its suggested retail price, exchange price, price
 * band, shelf status and the dealer's custom retail price, for EasyPoi to write to a sheet. Each
 * @Excel field becomes a column titled by its name attribute. itemOrgName has no @Excel and is
 * never written. The band and shelf status are String fields, so their text must be formatted
 * before the object reaches the exporter.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class ItemSkuDealerRetailPriceExportVo extends BaseExcel {

    @Excel(name = "商品名称", width = 25)
    @ApiModelProperty(name = "itemName", value = "商品名字")
    private String itemName;

    @ApiModelProperty(value = "所属品牌方")
    private String itemOrgName;

    @Excel(name = "商品品牌", width = 20)
    @ApiModelProperty(value = "商品品牌")
    private String brandName;

    /**
     * *商品编码 equals the header DealerRetailPriceImportVo expects, so item codes carry over when
     * this sheet is read by that import; the SKU header below has an asterisk that the import's
     * SKU编码 lacks.
     */
    @Excel(name = "*商品编码", width = 20)
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @Excel(name = "*SKU编码", width = 20)
    @ApiModelProperty(value = "SKU编码")
    private String skuCode;

    @Excel(name = "商品类型", width = 20)
    @ApiModelProperty(value = "商品类型")
    private String subTypeName;

    @Excel(name = "规格", width = 25)
    @ApiModelProperty(value = "SKU规格")
    private String skuAttr;

    @Excel(name = "商品品类", width = 20)
    @ApiModelProperty(value = "商品品类")
    private String dirName;

    /**
     * On export replace works in reverse: 0 prints 是, 1 prints 否, and null also prints 否 through
     * the 否_null entry, so a blank flag and 1 look the same in the sheet.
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
     * A preformatted text cell rather than two numbers; whatever string is set here appears
     * verbatim.
     */
    @Excel(name = "价盘区间", width = 20)
    @ApiModelProperty(value = "价盘区间")
    private String limitPriceStr;

    @Excel(name = "上架状态", width = 15)
    private String shelfStatusName;

    /**
     * The header is 自定义零售价 without the （调价） suffix that DealerRetailPriceImportVo's column
     * carries, and EasyPoi matches import columns by exact title.
     */
    @Excel(name = "自定义零售价", width = 15)
    @ApiModelProperty(value = "自定义零售价")
    private BigDecimal dealerRetailPrice;

    /**
     * Accessors are plain reads and writes; EasyPoi reads export values through these getters by
     * reflection, so renaming a getter empties its column.
     */
    public String getShelfStatusName() {
        return shelfStatusName;
    }

    public void setShelfStatusName(String shelfStatusName) {
        this.shelfStatusName = shelfStatusName;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemOrgName() {
        return itemOrgName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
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

    public String getLimitPriceStr() {
        return limitPriceStr;
    }

    public void setLimitPriceStr(String limitPriceStr) {
        this.limitPriceStr = limitPriceStr;
    }

    public BigDecimal getDealerRetailPrice() {
        return dealerRetailPrice;
    }

    public void setDealerRetailPrice(BigDecimal dealerRetailPrice) {
        this.dealerRetailPrice = dealerRetailPrice;
    }

}
