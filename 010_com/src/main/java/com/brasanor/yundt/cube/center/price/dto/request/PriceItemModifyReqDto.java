/*
 * Carries the fields a client sends to change one price item: identifiers linking it to a price
 * table, shop, item and SKU, display text for the item and SKU, several price amounts, a quantity
 * range, and two nested lists of price types and price-with-quantity-range entries. The class
 * holds no logic, and each private field is reached only through its own setter and getter, which
 * assign and return the value as is. No field has a validation annotation, so any of them may
 * arrive null and callers must check before use.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Swagger annotations describe this type and each field in the generated API documentation. They
 * do not affect how values are stored or checked. It extends BaseVo, so any members BaseVo
 * declares travel with it.
 */
@ApiModel(value = "PriceItemModifyReqDto", description = "PriceItem修改请求对象")
public class PriceItemModifyReqDto extends BaseVo {

    /**
     * 成本价格
     */
    @ApiModelProperty(name = "costPrice", value = "成本价格")
    private BigDecimal costPrice;
    /**
     * 价格类型列表(包括类型对应的价格)
     */
    @ApiModelProperty(name = "priceTypeList", value = "价格类型列表(包括类型对应的价格)")
    private List<PriceTypeDto> priceTypeList;
    /**
     * 数量区间下限
     */
    @ApiModelProperty(name = "lowerLimit", value = "数量区间下限")
    private Integer lowerLimit;
    /**
     * 商品规格名称
     */
    @ApiModelProperty(name = "skuName", value = "商品规格名称")
    private String skuName;
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 价格以及数量区间列表
     */
    @ApiModelProperty(name = "priceNumLimitList", value = "价格以及数量区间列表")
    private List<PriceAndNumLimitDto> priceNumLimitList;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 商品规格
     */
    @ApiModelProperty(name = "skuDesc", value = "商品规格")
    private String skuDesc;
    /**
     * 价格
     */
    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;
    /**
     * 数量区间上限
     */
    @ApiModelProperty(name = "upperLimit", value = "数量区间上限")
    private Integer upperLimit;
    /**
     * Record key of the price item being changed. Its API description is empty, and it is separate
     * from priceId, which names the price table rather than the item.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    /**
     * 价格表id
     */
    @ApiModelProperty(name = "priceId", value = "价格表id")
    private Long priceId;
    /**
     * sku_id
     */
    @ApiModelProperty(name = "skuId", value = "sku_id")
    private Long skuId;
    /**
     * sku编号
     */
    @ApiModelProperty(name = "skuCode", value = "sku编号")
    private String skuCode;
    /**
     * 基准价
     */
    @ApiModelProperty(name = "basePrice", value = "基准价")
    private BigDecimal basePrice;

    /**
     * Setters store the argument directly, with no null, range or scale check. For example,
     * setLowerLimit(10) followed by setUpperLimit(5) is accepted here, so whoever processes the
     * request must enforce the order of the quantity range.
     */
    public void setCostPrice(final BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * The list reference is kept, not copied, so later changes a caller makes to that list show
     * through getPriceTypeList.
     */
    public void setPriceTypeList(final List<PriceTypeDto> priceTypeList) {
        this.priceTypeList = priceTypeList;
    }

    public void setLowerLimit(final Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    /**
     * As with priceTypeList, the caller's list is stored by reference, and a null list stays null.
     */
    public void setPriceNumLimitList(final List<PriceAndNumLimitDto> priceNumLimitList) {
        this.priceNumLimitList = priceNumLimitList;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setSkuDesc(final String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public void setItemPrice(final BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setUpperLimit(final Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setPriceId(final Long priceId) {
        this.priceId = priceId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setBasePrice(final BigDecimal basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Getters return stored values unchanged. The list getters hand back the same list instance,
     * so modifying it alters this request.
     */
    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public List<PriceTypeDto> getPriceTypeList() {
        return priceTypeList;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public String getSkuName() {
        return skuName;
    }

    public Long getItemId() {
        return itemId;
    }

    public List<PriceAndNumLimitDto> getPriceNumLimitList() {
        return priceNumLimitList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public Integer getUpperLimit() {
        return upperLimit;
    }

    public Long getId() {
        return id;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getPriceId() {
        return priceId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public BigDecimal getBasePrice() {
        return basePrice;
    }
}
