/*
 * Assembles the full detail response for one item from separate parts: base item information, shop
 * information, the item's activity information and its cycle-purchase delivery options. Each part
 * is a reference set on its own by its setter, so any part that is not filled stays null and the
 * object can be only partly populated. Consumers should check each part before they use it.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商品详情dto
 */
@ApiModel(value = "ItemDetailInfoRespDto", description = "商品详情dto")
public class ItemDetailInfoRespDto extends BaseVo {

    /**
     * 商品基本信息
     */
    @ApiModelProperty(name = "itemBaseInfo", value = "商品基本信息")
    private ItemBaseInfoRespDto itemBaseInfo;

    @ApiModelProperty(name = "shop", value = "店铺信息")
    private ShopInfoRespDto shop;

    /**
     * 活动信息
     */
    @ApiModelProperty(name = "activityInfoRespDto", value = "活动信息")
    private ItemForActivityInfoRespDto activityInfoRespDto;

    /**
     * Each element describes one delivery type; the list is stored as given, without a copy.
     */
    @ApiModelProperty(name = "itemDetailCycleBuyDtoList", value = "店铺商品支持的周期购配送信息")
    private List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList;



    public ShopInfoRespDto getShop() {
        return shop;
    }

    public void setShop(ShopInfoRespDto shop) {
        this.shop = shop;
    }

    public ItemForActivityInfoRespDto getActivityInfoRespDto() {
        return activityInfoRespDto;
    }

    public void setActivityInfoRespDto(ItemForActivityInfoRespDto activityInfoRespDto) {
        this.activityInfoRespDto = activityInfoRespDto;
    }

    public ItemBaseInfoRespDto getItemBaseInfo() {
        return itemBaseInfo;
    }

    public void setItemBaseInfo(ItemBaseInfoRespDto itemBaseInfo) {
        this.itemBaseInfo = itemBaseInfo;
    }

    public List<ItemDetailCycleBuyDto> getItemDetailCycleBuyDtoList() {
        return itemDetailCycleBuyDtoList;
    }

    public void setItemDetailCycleBuyDtoList(List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList) {
        this.itemDetailCycleBuyDtoList = itemDetailCycleBuyDtoList;
    }
}
