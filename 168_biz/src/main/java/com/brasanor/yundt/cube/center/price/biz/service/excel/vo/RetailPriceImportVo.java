/*
 * Models one row of the suggested retail price import sheet, bound column by column through
 * EasyPOI's @Excel header names. Only the item code is required. The SKU code is optional here, so
 * a row can address an item without naming a SKU. Fields without @Excel are not read from the
 * file, and the accessors are plain reads and writes.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;

/**
 *
 * <p>description : 建议零售价导入数据</p>
 *
 */
@ApiModel(value = "RetailPriceImportVo", description = "建议零售价导入数据")
public class RetailPriceImportVo extends BaseExcelImport{

    /**
     * No width is set on any column here, so a sheet written from this class uses EasyPOI's
     * default widths.
     */
    @Excel(name = "商品名字")
    @ApiModelProperty("商品名字")
    private String itemName;

    @Excel(name = "商品品牌")
    @ApiModelProperty("商品品牌")
    private String brandName;

    @Excel(name = "*商品编码")
    @NotBlank(message = "商品编码不允许为空")
    @ApiModelProperty("商品编码")
    private String itemCode;

    @Excel(name = "SKU编码")
    @ApiModelProperty("SKU编码")
    private String skuCode;

    @Excel(name = "规格")
    @ApiModelProperty("SKU规格")
    private String skuAttr;

    @Excel(name = "商品品类")
    @ApiModelProperty("商品品类")
    private String dirName;

    /**
     * 是 maps to "0" and 否 to "1"; with no pair for null, an empty gift box value has no display
     * text when a sheet is written.
     */
    @Excel(name = "是否礼盒", replace = {"是_0", "否_1"})
    @ApiModelProperty("是否礼盒，0-是，1-否")
    private String giftBox;

    /**
     * The header includes full-width parentheses, and a template must match them character for
     * character or this price column is skipped.
     */
    @Excel(name = "建议零售价（调价）")
    @ApiModelProperty("建议零售价（调价）")
    private BigDecimal retailPrice;

    @Excel(name = "换购价")
    @ApiModelProperty("换购价")
    private BigDecimal exchangePrice;

    /**
     * skuId, subType, shopId and itemOrgName are not bound to any column, so they stay null after
     * parsing until other code sets them.
     */
    @ApiModelProperty("skuId")
    private Long skuId;

    @ApiModelProperty("商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    @ApiModelProperty("所属店铺id，大B专有字段")
    private Long shopId;

    @ApiModelProperty("商品所属组织名字")
    private String itemOrgName;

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
