/*
 * Describes one order line used as a condition against a customer credit account: shop, item and
 * SKU ids, item name and code, quantity, sale and retail prices, line subtotal, and a back-end
 * category code. Fields marked required only in the Swagger annotation have no Bean Validation
 * constraint, so nothing in this class rejects a missing value.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "客户账号订单项条件")
public class CreditCustomerAccountItemReqDto{

    /**
     * "required = true" is documentation only. This Long may be null, as may every other field.
     */
    @ApiModelProperty(name = "shopId",value = "店铺id", required = true)
    private Long shopId;

    @ApiModelProperty(name = "itemId",value = "商品id", required = true)
    private Long itemId;

    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuId",value = "商品skuId", required = true)
    private Long skuId;

    /**
     * Boxed Integer, so it may be null. No sign or range check is applied.
     */
    @ApiModelProperty(name = "itemNum",value = "商品数量", required = true)
    private Integer itemNum;

    /**
     * Both prices are BigDecimal with no scale or rounding set here, so they keep whatever scale
     * was sent.
     */
    @ApiModelProperty(name = "sellPrice",value = "商品售价", required = true)
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "retailPrice",value = "商品零售价", required = true)
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "itemCode",value = "商品编码", required = true)
    private String itemCode;

    /**
     * subTotal is stored as sent, not derived. For example, nothing checks that 3 units at
     * sellPrice 10.00 give a subTotal of 30.00.
     */
    @ApiModelProperty(name = "subTotal",value = "商品小计", required = true)
    private BigDecimal subTotal;

    /**
     * Optional category code. It and itemName are the only fields not marked required.
     */
    @ApiModelProperty(name = "dim2IdValue",value = "商品后端分类编码")
    private String dim2IdValue;

    public String getDim2IdValue() {
        return dim2IdValue;
    }

    public void setDim2IdValue(String dim2IdValue) {
        this.dim2IdValue = dim2IdValue;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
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

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }
}
