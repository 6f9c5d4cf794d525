/*
 * Request data for a bundle product. It adds four things to the SKU request fields: the items that
 * make up the bundle, their prices, their media and their tag ids. Each list is kept and returned
 * as the same reference that was passed to its setter, with no copy or null check, so callers must
 * allow for null lists.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 组合商品信息
 */
@ApiModel(value = "ItemBundleReqDto", description = "组合商品信息")
public class ItemBundleReqDto extends ItemSkuReqDto {

    /**
     * 组合商品信息
     */
    @ApiModelProperty(name = "itemBundles", value = "组合商品dto")
    private List<BundleItemReqDto> itemBundles;
    /**
     * 商品价格信息
     */
    @ApiModelProperty(name = "prices", value = "商品价格")
    private List<ItemPriceReqDto> prices;
    /**
     * 商品多媒体
     */
    @ApiModelProperty(name = "medias", value = "商品多媒体")
    private List<ItemMediasReqDto> medias;

    /**
     * Unlike the other lists, tags are plain Long ids rather than request DTOs. This field has no
     * Javadoc of its own, only the Swagger label.
     */
    @ApiModelProperty(name = "tags", value = "商品（SKU）标签")
    private List<Long> tags;

    public List<BundleItemReqDto> getItemBundles() {
        return itemBundles;
    }

    public void setItemBundles(List<BundleItemReqDto> itemBundles) {
        this.itemBundles = itemBundles;
    }

    public List<ItemPriceReqDto> getPrices() {
        return prices;
    }

    public void setPrices(List<ItemPriceReqDto> prices) {
        this.prices = prices;
    }

    public List<ItemMediasReqDto> getMedias() {
        return medias;
    }

    public void setMedias(List<ItemMediasReqDto> medias) {
        this.medias = medias;
    }


    /**
     * Returns the list as stored; it is null when the request gave no tags.
     */
    public List<Long> getTags() {
        return tags;
    }

    public void setTags(List<Long> tags) {
        this.tags = tags;
    }
}
