/*
 * Carries the returnable order lines for the app's after-sales screen, split into ordinary items
 * and gift items.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: app端售后可退订单商品
 */
@ApiModel(value = "AfterSalesItemsDto", description = "App端售后商品对象")
public class AfterSalesItemsDto {

    @ApiModelProperty(name = "itemList", value = "商品列表")
    private List<AfterSalesItemAppDto> itemList;

    /**
     * Gifts use the same element type as items, so only the list they sit in marks them as gifts.
     */
    @ApiModelProperty(name = "giftItems", value = "赠品列表")
    private List<AfterSalesItemAppDto> giftItems;

    public List<AfterSalesItemAppDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<AfterSalesItemAppDto> itemList) {
        this.itemList = itemList;
    }

    public List<AfterSalesItemAppDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<AfterSalesItemAppDto> giftItems) {
        this.giftItems = giftItems;
    }
}
