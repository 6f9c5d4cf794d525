/*
 * Carries one row of a combined-item spreadsheet: a bundle item, given by code and name, paired
 * with one sub-item, that sub-item's quantity and a remark. Easypoi maps the fields marked with
 * @Excel to sheet columns by their header text. The item, SKU, sub-item and shop IDs and the two
 * prices have no column, so they are filled in separately through the setters. All state is plain
 * fields with matching getters and setters, so no call order is required.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * All fields are object types rather than primitives, so any of them can be left null, and no
 * value is checked here.
 */
public class BundleItemExcelReqDto implements Serializable{

    /**
     * Maps to the 序号 column; as an Integer rather than int it stays null when no value is
     * supplied.
     */
    @Excel(name = "序号")
	@ApiModelProperty(name = "number", value = "序号")
	private Integer number;
	/**
	 * 商品ID
	 */
    @ApiModelProperty(name = "itemId", value = "商品ID")
	private Long itemId;

    @ApiModelProperty(name = "skuId", value = "")
    private Long skuId;


	/**
	 * 商品编码
	 */
	@Excel(name = "组合商品编码")
	@ApiModelProperty(name = "itemCode", value = "组合商品编码(同一个组合商品名称和编码唯一)")
	private String itemCode;
    /**
     * 商品名称
     */
	@Excel(name = "组合商品名称")
	@ApiModelProperty(name = "itemName", value = "组合商品名称")
	private String itemName;

    /**
     * 子商品ID
     */
    @ApiModelProperty(name = "subItemId", value = "子商品ID")
    private Long subItemId;

    /**
     * 子SKUID
     */
    @ApiModelProperty(name = "subSkuId", value = "子商品SKUID")
    private Long subSkuId;


    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * 子商品编码
     */
    @Excel(name = "子商品编码")
    @ApiModelProperty(name = "subItemCode", value = "子商品编码")
    private String subItemCode;

    /**
     * 子商品名称
     */
	@Excel(name = "子商品名称")
	@ApiModelProperty(name = "subItemName", value = "子商品名称")
	private String subItemName;
	/**
	 * 子商品数量
	 */
	@Excel(name = "子商品数量")
    @ApiModelProperty(name = "num", value = "子商品数量")
	private String num;

    /**
     * 备注
     */
    @Excel(name = "备注")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 单价
     */
    @ApiModelProperty(name = "unitPrice", value = "单价")
    private BigDecimal unitPrice;
    /**
     * 总价
     */
    @ApiModelProperty(name = "totalPrice", value = "总价")
    private BigDecimal totalPrice;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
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

    public Long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }

    public String getSubItemCode() {
        return subItemCode;
    }

    public void setSubItemCode(String subItemCode) {
        this.subItemCode = subItemCode;
    }

    /**
     * The quantity is kept as raw text, so a value such as "3" must be converted before any
     * arithmetic, and non-numeric text is not rejected here.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Not mapped to a column, so it is only present when set in code after the row is read.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Stored as given; nothing in this class derives it from unitPrice and num, so the two can
     * disagree unless whoever calls the setters keeps them consistent.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Long getSubSkuId() {
        return subSkuId;
    }

    public void setSubSkuId(Long subSkuId) {
        this.subSkuId = subSkuId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
