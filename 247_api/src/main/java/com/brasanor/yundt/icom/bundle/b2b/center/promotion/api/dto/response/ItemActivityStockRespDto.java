/*
 * Describes one stock change for a SKU in a shop, and is the element type of the batch result's
 * success list. The @NotNull marks on skuId and balance take effect only when Bean Validation is
 * run on the object; shopId carries no constraint.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemActivityStockRespDto", description = "商品库存请求Dto")
public class ItemActivityStockRespDto extends RequestDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID，必填")
    private Long shopId;

    @NotNull(message = "skuId不允许为空")
    @ApiModelProperty(name = "skuId", value = "skuId，必填")
    private Long skuId;

    /**
     * The value is a delta, not the new total: with stock at 100, sending 100 gives 200, and
     * sending -30 gives 70.
     */
    @NotNull(message = "库存数(balance)不能为空，必填")
    @ApiModelProperty(name = "balance", value = "库存数，该数据值为增量(原库存100，新增100库存，数值传100而不是200)，为负数时为商品库存扣减。在操作库存页面时，可能会有商品库存扣减，所以需要传增量数据")
    private Long balance;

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

    public void setBalance(Long balance) {
        this.balance = balance;
    }
}
