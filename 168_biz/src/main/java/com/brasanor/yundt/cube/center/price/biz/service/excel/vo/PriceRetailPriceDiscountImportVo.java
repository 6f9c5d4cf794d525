/*
 * Models one row of the discount retail price import sheet, read through EasyPOI into the
 * inherited base import type. Fields carrying @Excel are filled from the sheet column whose header
 * text matches the annotation name. Fields without @Excel are never read from the file and stay
 * null until other code sets them. The getters and setters only read and write the fields, with no
 * checks or conversion.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

/**
 *
 * <p>description : 价格政策-折扣零售价导入数据</p>
 *
 */
@ApiModel(value = "PriceRetailPriceDiscountImportVo", description = "价格政策-折扣零售价导入数据")
public class PriceRetailPriceDiscountImportVo extends BaseExcelImport{

    /**
     * EasyPOI matches columns by exact header text, so renaming a header here breaks import of
     * existing templates; width only sets the column width when a sheet is written from this
     * class.
     */
    @Excel(name = "商品名字", width = 25)
    @ApiModelProperty("商品名字")
    private String itemName;

    @Excel(name = "商品品牌", width = 20)
    @ApiModelProperty("商品品牌")
    private String brandName;

    @Excel(name = "*商品编码", width = 20)
    @NotBlank(message = "商品编码不允许为空")
    @ApiModelProperty("商品编码")
    private String itemCode;

    /**
     * The SKU code is also mandatory in this import, because a discount price is stored per SKU.
     */
    @Excel(name = "*SKU编码", width = 20)
    @NotBlank(message = "SKU编码不允许为空")
    @ApiModelProperty("SKU编码")
    private String skuCode;

    @Excel(name = "规格",width = 20)
    @ApiModelProperty("SKU规格")
    private String skuAttr;

    @Excel(name = "商品品类",width = 20)
    @ApiModelProperty("商品品类")
    private String dirName;

    /**
     * On import, a cell reading 是 is stored as "0" and 否 as "1"; the extra 否_null pair makes a
     * null value render as 否 when this class is used to write a sheet.
     */
    @Excel(name = "是否礼盒", replace = {"是_0", "否_1", "否_null"})
    @ApiModelProperty("是否礼盒，0-是，1-否")
    private String giftBox;

    /**
     * Price cells bind to BigDecimal, so a non-numeric cell in these columns cannot convert to a
     * price.
     */
    @Excel(name = "建议零售价", width = 20)
    @ApiModelProperty("建议零售价")
    private BigDecimal retailPrice;

    @Excel(name = "换购价",width = 20)
    @ApiModelProperty("换购价")
    private BigDecimal exchangePrice;

    /**
     * The sheet header reads 自定义零售价, while the field holds the dealer price; a template must keep
     * that header text for this column to be read.
     */
    @Excel(name = "自定义零售价",width = 20)
    @ApiModelProperty("分销价(自定义零售价)")
    private BigDecimal dealerRetailPrice;

    @ApiModelProperty("skuId")
    private Long skuId;

    @ApiModelProperty("商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    @ApiModelProperty("所属店铺id，大B专有字段")
    private Long shopId;

    @ApiModelProperty("商品所属组织名字")
    private String itemOrgName;

    /**
     * According to the property description, 0 means the price band is enforced and 1 means it
     * only warns; the two limit fields below give that band's bounds.
     */
    @ApiModelProperty("管控方式（0-管控，1-提醒）")
    private Integer controlType;

    @ApiModelProperty("价盘价格最小价格")
    private BigDecimal lowerLimitPrice;

    @ApiModelProperty("价盘价格最大价格")
    private BigDecimal upperLimitPrice;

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

    public BigDecimal getDealerRetailPrice() {
        return dealerRetailPrice;
    }

    public void setDealerRetailPrice(BigDecimal dealerRetailPrice) {
        this.dealerRetailPrice = dealerRetailPrice;
    }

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
}
