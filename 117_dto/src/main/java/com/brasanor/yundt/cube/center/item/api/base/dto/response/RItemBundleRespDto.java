/*
 * Describes one component of a bundled item: the parent item and SKU ids, the sub-item's code, id,
 * name and SKU, a combination count, and unit and total prices. All members are plain accessors.
 * Nothing is computed here, and any consistency between num, unitPrice and totalPrice depends on
 * whoever fills the object.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * service响应对象RItemBundleRespDto
 * </p>
 */
@ApiModel(value = "RItemBundleRespDto", description = "Eo对象")
public class RItemBundleRespDto extends com.brasanor.dto.BaseRespDto {
    /**
     * The parent is com.brasanor.dto.BaseRespDto, not the BaseRespDto of this package; the
     * qualified name is what picks it. Each instance pairs an itemId and skuId with one sub-item
     * and its subSkuId.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * The empty value here and on skuId and subSkuId means Swagger shows these properties without
     * a description.
     */
    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "")
    private Long skuId;

    /**
     * 子商品编码
     */
    @ApiModelProperty(name = "subItemCode", value = "子商品编码")
    private String subItemCode;

    /**
     * 子商品ID
     */
    @ApiModelProperty(name = "subItemId", value = "子商品ID")
    private Long subItemId;

    /**
     * 子商品名称
     */
    @ApiModelProperty(name = "subItemName", value = "子商品名称")
    private String subItemName;

    /**
     * Holds the sub-item's SKU, alongside subItemId above, which holds its item id.
     */
    @ApiModelProperty(name = "subSkuId", value = "")
    private Long subSkuId;

    /**
     * 组合基数
     */
    @ApiModelProperty(name = "num", value = "组合基数")
    private Integer num;

    /**
     * 单价
     */
    @ApiModelProperty(name = "unitPrice", value = "单价")
    private java.math.BigDecimal unitPrice;

    /**
     * 总价
     */
    @ApiModelProperty(name = "totalPrice", value = "总价")
    private java.math.BigDecimal totalPrice;

    /**
     * Every setter stores its argument unchanged, including null, and each getter returns the
     * stored reference.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setSubItemCode(String subItemCode) {
        this.subItemCode = subItemCode;
    }

    public String getSubItemCode() {
        return this.subItemCode;
    }

    public void setSubItemId(Long subItemId) {
        this.subItemId = subItemId;
    }

    public Long getSubItemId() {
        return this.subItemId;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public String getSubItemName() {
        return this.subItemName;
    }

    public void setSubSkuId(Long subSkuId) {
        this.subSkuId = subSkuId;
    }

    public Long getSubSkuId() {
        return this.subSkuId;
    }

    /**
     * num is a boxed Integer and may be null, so unboxing it in arithmetic throws
     * NullPointerException unless the caller checks it first.
     */
    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getNum() {
        return this.num;
    }

    /**
     * BigDecimal is immutable, so sharing the returned reference cannot change the stored price.
     * Using BigDecimal also avoids the rounding errors of binary floating point.
     */
    public java.math.BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(java.math.BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * totalPrice is set independently. For example, a unitPrice of 2.50 with num 4 gives a
     * totalPrice of 10.00 only if the caller sets it that way.
     */
    public java.math.BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(java.math.BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

}
