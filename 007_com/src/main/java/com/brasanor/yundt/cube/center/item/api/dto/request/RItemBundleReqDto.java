/*
 * Carries one bundle line between caller and item service: the owning item and SKU, the sub-item
 * and SKU that go into the bundle, its quantity, its prices, and a list of supply prices for that
 * sub-item. Fields are only stored and returned; no method checks or derives a value.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesSupplyPriceRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extends RequestDto, so whatever that base adds travels with every bundle line.
 */
@ApiModel(value = "RItemBundleReqDto", description = "Eo对象")
public class RItemBundleReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * itemId and skuId identify the bundle that owns this line, while the sub-prefixed fields
     * identify the component inside it.
     */
    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "")
    private Long skuId;

    /**
     * subItemCode, subItemId and subItemName are separate values, and nothing here keeps them
     * consistent with each other.
     */
    @ApiModelProperty(name = "subItemCode", value = "子商品编码")
    private String subItemCode;

    @ApiModelProperty(name = "subItemId", value = "子商品ID")
    private Long subItemId;

    @ApiModelProperty(name = "subItemName", value = "子商品名称")
    private String subItemName;

    @ApiModelProperty(name = "subSkuId", value = "")
    private Long subSkuId;

    /**
     * Quantity of the component per bundle, held as an Integer so it can be null; no range is
     * enforced, so zero or negative values pass through.
     */
    @ApiModelProperty(name = "num", value = "组合基数")
    private Integer num;

    @ApiModelProperty(name = "unitPrice", value = "单价")
    private BigDecimal unitPrice;

    /**
     * Set independently of unitPrice and num: for num 3 and unitPrice 2.50, nothing here yields
     * 7.50, so the caller must supply the total itself.
     */
    @ApiModelProperty(name = "totalPrice", value = "总价")
    private BigDecimal totalPrice;

    /**
     * Each entry is an ItemBundlesSupplyPriceRespDto, and both a null list and an empty list are
     * accepted.
     */
    @ApiModelProperty(name = "supplyPriceList", value = "套餐子商品供货价")
    private List<ItemBundlesSupplyPriceRespDto> supplyPriceList;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSubItemCode(String subItemCode) {
        this.subItemCode = subItemCode;
    }

    public String getSubItemCode() {
        return subItemCode;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }

    public Long getSubItemId() {
        return subItemId;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubSkuId(Long subSkuId) {
        this.subSkuId = subSkuId;
    }

    public Long getSubSkuId() {
        return subSkuId;
    }

    public void setNum(final Integer num) {
        this.num = num;
    }

    public Integer getNum() {
        return num;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(final BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ItemBundlesSupplyPriceRespDto> getSupplyPriceList() {
        return supplyPriceList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getSupplyPriceList.
     */
    public void setSupplyPriceList(List<ItemBundlesSupplyPriceRespDto> supplyPriceList) {
        this.supplyPriceList = supplyPriceList;
    }
}
