/*
 * Query condition for looking up a SKU's price: a plain bean whose three IDs are set and read
 * through accessors, with skuId the only field marked required.
 */
package com.brasanor.yundt.cube.center.price.dto.item;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemSkuPriceConditionQueryReqDto", description = "ItemSkuPriceConditionQueryReqDto")
public class ItemSkuPriceConditionQueryReqDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "orgId", value = "店铺ID")
    private Long orgId;

    @NotNull
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public Long getSkuId() {
        return this.skuId;
    }
}
