/*
 * Carries a shopping cart response split in two: items that are still valid, grouped per store
 * with one MutShoppingCartItemRespDto per group, and invalid items kept as one flat list of
 * ShoppingCartItemRespDto with no store grouping.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 购物车响应DTO
 * 分为正常的购物车商品，和失效的
 */
@ApiModel(value="MutShoppingCartRespDto", description = "复合购物车响应Dto")
public class MutShoppingCartRespDto {

    /**
     * Holds one entry per store group. The field starts as null, so a response whose caller never
     * sets it sends null rather than an empty list.
     */
    @ApiModelProperty(name = "normalCartItemList", value = "不同门店正常的购物车商品列表" )
    private List<MutShoppingCartItemRespDto> normalCartItemListForShop;

    @ApiModelProperty(name = "loseCartItemList", value = "失效的购物车商品列表" )
    private List<ShoppingCartItemRespDto> loseCartItemList;

    public List<MutShoppingCartItemRespDto> getNormalCartItemListForShop() {
        return normalCartItemListForShop;
    }

    public void setNormalCartItemListForShop(List<MutShoppingCartItemRespDto> normalCartItemListForShop) {
        this.normalCartItemListForShop = normalCartItemListForShop;
    }

    public List<ShoppingCartItemRespDto> getLoseCartItemList() {
        return loseCartItemList;
    }

    public void setLoseCartItemList(List<ShoppingCartItemRespDto> loseCartItemList) {
        this.loseCartItemList = loseCartItemList;
    }

}
