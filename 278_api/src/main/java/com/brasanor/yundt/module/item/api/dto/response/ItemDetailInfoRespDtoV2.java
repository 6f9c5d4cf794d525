/*
 * Another shape of the item detail response. It holds the same shop and cycle-purchase parts as
 * ItemDetailInfoRespDto, but types the base info as ItemDetailBaseInfoRespDto from the item center
 * package and has no activity field. Every part is an independent nullable reference.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商品详情dto
 */
@ApiModel(value = "ItemDetailInfoRespDtoV2", description = "商品详情dto")
public class ItemDetailInfoRespDtoV2 extends BaseVo {


    /**
     * If this class goes through Java serialization, keeping this id unchanged lets instances
     * written earlier still be read, because a mismatched id makes deserialization fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9213114260918282805L;
    /**
     * 商品基本信息
     */
    @ApiModelProperty(name = "itemBaseInfo", value = "商品基本信息")
    private ItemDetailBaseInfoRespDto itemBaseInfo;

    @ApiModelProperty(name = "shop", value = "店铺信息")
    private ShopInfoRespDto shop;

    @ApiModelProperty(name = "itemDetailCycleBuyDtoList", value = "店铺商品支持的周期购配送信息")
    private List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList;

    public List<ItemDetailCycleBuyDto> getItemDetailCycleBuyDtoList() {
        return itemDetailCycleBuyDtoList;
    }

    public void setItemDetailCycleBuyDtoList(List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList) {
        this.itemDetailCycleBuyDtoList = itemDetailCycleBuyDtoList;
    }

    public ItemDetailBaseInfoRespDto getItemBaseInfo() {
        return itemBaseInfo;
    }

    public void setItemBaseInfo(ItemDetailBaseInfoRespDto itemBaseInfo) {
        this.itemBaseInfo = itemBaseInfo;
    }

    public ShopInfoRespDto getShop() {
        return shop;
    }

    public void setShop(ShopInfoRespDto shop) {
        this.shop = shop;
    }
}
