/*
 * Carries a list of cart items to add in one call, together with the customer they belong to; the
 * class adds no validation, so both fields may be null.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 购物车商品批量添加请求Dto
 **/
@ApiModel(value = "CartItemBatchReqDto", description = "购物车商品批量添加请求Dto")
public class CartItemBatchReqDto {

    /**
     * The list is stored as given by the setter; required = true only documents the field and is
     * not enforced here.
     */
    @ApiModelProperty(name = "cartItemList", value = "购物车商品列表", required = true)
    private List<ShoppingCartItemReqDto> cartItemList;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<ShoppingCartItemReqDto> getCartItemList() {
        return cartItemList;
    }

    public void setCartItemList(List<ShoppingCartItemReqDto> cartItemList) {
        this.cartItemList = cartItemList;
    }
}
