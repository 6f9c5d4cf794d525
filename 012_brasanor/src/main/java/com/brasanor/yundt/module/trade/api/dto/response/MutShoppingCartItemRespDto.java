/*
 * Groups one shop's contents for a multi-store cart response: the shop id and name, the flat cart
 * item list, and the normal cart items grouped by activity. It holds no logic; each accessor
 * stores or returns the field as it is, so lists are shared by reference, and the fields can be
 * filled in any order.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 复合门店购物车
 * </p>
 */

@ApiModel(value = "MutShoppingCartItemRespDto", description = "复合门店购物车")
public class MutShoppingCartItemRespDto {

    /**
     * 购物车商品
     */
    @ApiModelProperty(name = "shoppingCartItemRespDtos", value = "购物车商品")
    private List<ShoppingCartItemRespDto> shoppingCartItemRespDtos;

    /**
     * 不同活动正常的购物车商品列表
     */
    @ApiModelProperty(name = "normalCartItemListForActivity", value = "不同活动正常的购物车商品列表")
    List<ShoppingCartActivityItemRespDto> normalCartItemListForActivity;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Returns the per-activity grouping; the field has no private modifier, so code in this
     * package can also reach it directly.
     */
    public List<ShoppingCartActivityItemRespDto> getNormalCartItemListForActivity() {
        return normalCartItemListForActivity;
    }

    public void setNormalCartItemListForActivity(List<ShoppingCartActivityItemRespDto> normalCartItemListForActivity) {
        this.normalCartItemListForActivity = normalCartItemListForActivity;
    }

    /**
     * The flat item list is kept apart from the per-activity list, and this class does not keep
     * the two in step.
     */
    public List<ShoppingCartItemRespDto> getShoppingCartItemRespDtos() {
        return shoppingCartItemRespDtos;
    }

    public void setShoppingCartItemRespDtos(List<ShoppingCartItemRespDto> shoppingCartItemRespDtos) {
        this.shoppingCartItemRespDtos = shoppingCartItemRespDtos;
    }

    /**
     * Boxed Long, so it is null until set.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
