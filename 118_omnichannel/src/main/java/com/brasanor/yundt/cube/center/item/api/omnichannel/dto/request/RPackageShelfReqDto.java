/*
 * Request row that links one package to one shelf record and to a product by shop, item and SKU
 * ids, with a quantity and two prices. Every field is a nullable wrapper that is set and read
 * without checks, so a caller must fill the ids it relies on. It extends RequestDto.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 套餐商品关联表Dto对象
 */
@ApiModel(value="RPackageShelfReqDto",description="套餐商品关联表Eo对象")
public class RPackageShelfReqDto extends RequestDto {

    //主键
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    //套餐商品表id
    @ApiModelProperty(name="packageId",value="套餐id")
    private Long packageId;

    //上架id
    @ApiModelProperty(name="shelfId",value="上架id")
    private Long shelfId;

    //套餐上下架商品数量
    @ApiModelProperty(name="amount",value="数量")
    private Long amount;

    //商品所属店铺id
    @ApiModelProperty(name="shopId",value="店铺id")
    private Long shopId;
    //商品id
    @ApiModelProperty(name="itemId",value="商品id")
    private Long itemId;

    //商品sku表id
    @ApiModelProperty(name="skuId",value="商品id")
    private Long skuId;
    //开票价格
    @ApiModelProperty(name="invoicePrice",value="发票价格")
    private BigDecimal invoicePrice;
    //售价
    @ApiModelProperty(name="price",value="售价")
    private BigDecimal price;

    /**
     * id, packageId and shelfId are independent, and setting one never fills or checks another.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setShelfId(Long shelfId) {
        this.shelfId = shelfId;
    }

    public Long getShelfId() {
        return shelfId;
    }

    /**
     * No range check, so null, zero or negative amounts pass through unchanged.
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    /**
     * skuId and itemId are stored separately, and nothing here checks that the SKU belongs to the
     * item.
     */
    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    /**
     * invoicePrice and price are separate BigDecimal values, and nothing ties one to the other or
     * requires either to be present.
     */
    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
