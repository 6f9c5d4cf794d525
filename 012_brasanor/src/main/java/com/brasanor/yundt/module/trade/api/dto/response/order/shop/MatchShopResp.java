/*
 * Returns the outcome of matching a delivery address to a shop: the shop found and a flag saying
 * whether they match.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.shop;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 收货地址匹配后返回的信息
 */
@ApiModel(value = "MatchShopResp", description = "匹配地址")
public class MatchShopResp {
    /**
     * The annotation speaks of a shop id, but the field holds a whole ShopInfo object.
     */
    @ApiModelProperty(name = "shop", value = "店铺id")
    private ShopInfo shop;

    /**
     * Annotated codes are 0 for no match and 1 for match; as an Integer it may also be null.
     */
    @ApiModelProperty(name = "matchFlag", value = "地址店铺匹配标识：0 不匹配 1 匹配")
    private Integer matchFlag;

    public ShopInfo getShop() {
        return shop;
    }

    public void setShop(ShopInfo shop) {
        this.shop = shop;
    }

    public Integer getMatchFlag() {
        return matchFlag;
    }

    public void setMatchFlag(Integer matchFlag) {
        this.matchFlag = matchFlag;
    }
}
