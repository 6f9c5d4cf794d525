/*
 * Holds one row of a dealer suggested-retail-price spreadsheet import read by EasyPoi. Only fields
 * carrying @Excel are filled from cells, and a cell is matched to its field by exact header text.
 * The remaining fields start null and hold data that only code, not the sheet, can set. When
 * verification is on, failures such as a blank item code land in the inherited errorMsg.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "DealerRetailPriceImportVo", description = "经销商建议零售价导入数据")
public class DealerRetailPriceImportVo extends BaseExcelImport {

    /**
     * Each name must equal the sheet's column title character for character, including full-width
     * brackets and the leading asterisk, or that column is not read; width only shapes exported
     * sheets.
     */
    @Excel(name = "商品名字", width = 25)
    @ApiModelProperty(value = "商品名字")
    private String itemName;

    @Excel(name = "商品品牌", width = 20)
    @ApiModelProperty(value = "商品品牌")
    private String brandName;

    @Excel(name = "*商品编码", width = 20)
    @NotBlank(message = "商品编码不允许为空")
    @ApiModelProperty(value = "商品编码")
    private String itemCode;
    @Excel(name = "SKU编码", width = 20)
    @ApiModelProperty(value = "SKU编码")
    private String skuCode;

    @Excel(name = "规格", width = 20)
    @ApiModelProperty(value = "SKU规格")
    private String skuAttr;

    @Excel(name = "商品品类", width = 20)
    @ApiModelProperty(value = "商品品类")
    private String dirName;


    /**
     * Each replace entry is displayText_value, so a cell reading 是 is stored as the string "0" and
     * 否 as "1"; this field is a String here, while the export classes hold the same column as
     * Integer.
     */
    @Excel(name = "是否礼盒", replace = {"是_0", "否_1", "否_null"})
    @ApiModelProperty(value = "是否礼盒，0-是，1-否")
    private String giftBox;

    /**
     * Parsed from the cell into BigDecimal; an empty cell leaves it null.
     */
    @Excel(name = "自定义零售价（调价）", width = 15)
    @ApiModelProperty(value = "自定义零售价")
    private BigDecimal dealerRetailPrice;

    @ApiModelProperty("skuId")
    private Long skuId;

    @ApiModelProperty("商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;
    @ApiModelProperty("所属店铺id，大B专有字段")
    private Long shopId;

    @ApiModelProperty(value = "商品所属组织名字")
    private String itemOrgName;


    @ApiModelProperty("管控方式（0-管控，1-提醒）")
    private Integer controlType;

    @ApiModelProperty(value = "建议零售价")
    private BigDecimal retailPrice;

    @ApiModelProperty(value = "换购价")
    private BigDecimal exchangePrice;

    /**
     * lowerLimitPrice and upperLimitPrice bound the price band together; nothing in this class
     * checks that lower is below upper or that dealerRetailPrice falls inside the band.
     */
    @ApiModelProperty("价盘价格最小价格")
    private BigDecimal lowerLimitPrice;

    @ApiModelProperty("价盘价格最大价格")
    private BigDecimal upperLimitPrice;

    /**
     * Accessors are plain reads and writes with no checks; EasyPoi fills the annotated fields
     * through these setters by reflection, so renaming a setter stops its column from being read.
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

    public String getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(String giftBox) {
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

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getItemOrgName() {
        return itemOrgName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }

    public BigDecimal getDealerRetailPrice() {
        return dealerRetailPrice;
    }

    public void setDealerRetailPrice(BigDecimal dealerRetailPrice) {
        this.dealerRetailPrice = dealerRetailPrice;
    }

    public Integer getControlType() {
        return controlType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public BigDecimal getLowerLimitPrice() {
        return lowerLimitPrice;
    }

    public void setLowerLimitPrice(BigDecimal lowerLimitPrice) {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public BigDecimal getUpperLimitPrice() {
        return upperLimitPrice;
    }

    public void setUpperLimitPrice(BigDecimal upperLimitPrice) {
        this.upperLimitPrice = upperLimitPrice;
    }
}
