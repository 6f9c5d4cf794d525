/*
 * Stock adjustment request for one SKU in a shop. balance is a delta, not the new total. skuId and
 * balance must be non-null under bean validation, while presell, activity, the stock effective
 * date and the order number are optional.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemStorageReqDto", description = "商品库存请求Dto")
public class ItemStorageReqDto extends BaseReqDto {
	/**
	 * 店铺ID
	 */
    @ApiModelProperty(name = "shopId", value = "店铺ID，必填")
	private Long shopId;

	/**
	 * sku编码
	 */
    @NotNull(message = "skuId不允许为空")
    @ApiModelProperty(name = "skuId", value = "skuId，必填")
	private Long skuId;

	
	/**
	 * 库存数
	 */
    @NotNull(message = "库存数(balance)不能为空，必填")
    @ApiModelProperty(name = "balance", value = "库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
	private Long balance;

	/**
	 * 已占用数
	 */
    @ApiModelProperty(name = "presell", value = "已占用数，选填")
	private Long presell;

	/**
	 * 活动数
	 */
    @ApiModelProperty(name = "activity", value = "活动数，选填")
	private Long activity;

    /**
     * 库存有效日期
     */
    @ApiModelProperty(name = "inventoryEffectiveDate", value = "库存有效日期，选填")
    private Date inventoryEffectiveDate;

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号，选填")
    private String orderNo;

    /**
     * The order number is optional and stays null for stock changes that are not tied to an order.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * A delta added to current stock. For example, with 100 in stock, sending 100 gives 200, not
     * 100, and sending -30 deducts 30 to leave 70.
     */
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    /**
     * presell and activity stay null when not supplied; this class fills in no default of zero.
     */
    public Long getPresell() {
        return presell;
    }

    public void setPresell(Long presell) {
        this.presell = presell;
    }

    public Long getActivity() {
        return activity;
    }

    public void setActivity(Long activity) {
        this.activity = activity;
    }

    /**
     * Optional date on which the stock becomes valid; null when omitted.
     */
    public Date getInventoryEffectiveDate() {
        return inventoryEffectiveDate;
    }

    public void setInventoryEffectiveDate(Date inventoryEffectiveDate) {
        this.inventoryEffectiveDate = inventoryEffectiveDate;
    }
}
