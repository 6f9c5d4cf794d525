/*
 * Request data for changing the stock of one SKU, with an optional shop. The two @NotNull fields,
 * skuId and balance, are enforced only when a Bean Validation step checks the object. All other
 * fields may be null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemStorageReqDto", description = "商品库存请求Dto")
public class ItemStorageReqDto extends BaseReqDto {

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /**
     * skuid
     */
    @NotNull(message = "skuId不允许为空")
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;


    /**
     * 库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据
     */
    @NotNull(message = "库存数(balance)不能为空")
    @ApiModelProperty(name = "balance", value = "库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
    private Long balance;

    /**
     * 已占用数
     */
    @ApiModelProperty(name = "presell", value = "已占用数")
    private Long presell;

    /**
     * 活动数
     */
    @ApiModelProperty(name = "activity", value = "活动数")
    private Long activity;

    /**
     * 库存有效日期
     */
    @ApiModelProperty(name = "inventoryEffectiveDate", value = "库存有效日期")
    private Date  inventoryEffectiveDate;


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


    public Long getBalance() {
        return balance;
    }

    /**
     * The value is a change, not a new total, and the setter stores it as given. With stock at
     * 100, passing -30 asks for a result of 70, and passing 0 asks for no change.
     */
    public void setBalance(Long balance) {
        this.balance = balance;
    }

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

    public Date getInventoryEffectiveDate() {
        return inventoryEffectiveDate;
    }

    /**
     * Stores the Date reference that is passed in, not a copy, so later changes to that Date
     * object also show through this getter.
     */
    public void setInventoryEffectiveDate(Date inventoryEffectiveDate) {
        this.inventoryEffectiveDate = inventoryEffectiveDate;
    }
}
