/*
 * Holds the conditions of a customer purchase-scope policy for API responses: sales areas, shop,
 * item types, brands, categories, items and SKUs, plus two separate SKU lists for SKUs banned from
 * sale and SKUs excluded. Unlike the other response objects here, it does not extend BaseDto.
 * Every field is null until set, and the class itself neither merges the lists nor checks them
 * against each other.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 允购政策条件
 */
@ApiModel(value = "DgCustomerBuyScopePolicyConditionRespDto", description = "允购政策条件")
public class DgCustomerBuyScopePolicyConditionRespDto {

    @ApiModelProperty(name = "areaIdList", value = "销售区域")
    private List<Long> areaIdList;

    /**
     * 禁止销售的商品
     */
    @ApiModelProperty(name = "banSkuId", value = "禁止销售skuId")
    private List<Long> banSkuId;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemTypeList", value = "商品类型")
    private List<Integer> itemTypeList;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "brandList", value = "品牌id")
    private List<Long> brandList;

    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<Long> itemIdList;

    /**
     * The only single-valued condition: one shop id rather than a list.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 排除sku列表
     */
    @ApiModelProperty(name = "excludeSkuList", value = "排除sku")
    private List<Long> excludeSkuList;

    /**
     * 具体类目
     */
    @ApiModelProperty(name = "dirList", value = "具体类目")
    private List<Long> dirList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    public void setAreaIdList(List<Long> areaIdList) {
        this.areaIdList = areaIdList;
    }

    /**
     * banSkuId and excludeSkuList are distinct lists; a SKU may appear in either, both or neither,
     * and no method here reconciles them.
     */
    public void setBanSkuId(List<Long> banSkuId) {
        this.banSkuId = banSkuId;
    }

    /**
     * itemTypeList holds Integer type codes, while the id lists hold Long values.
     */
    public void setItemTypeList(List<Integer> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    public void setBrandList(List<Long> brandList) {
        this.brandList = brandList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setExcludeSkuList(List<Long> excludeSkuList) {
        this.excludeSkuList = excludeSkuList;
    }

    public void setDirList(List<Long> dirList) {
        this.dirList = dirList;
    }

    /**
     * Like every setter here, stores the list reference as passed; passing null sets the condition
     * to null rather than to an empty list.
     */
    public void setSkuIdList(List<Long> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public List<Long> getAreaIdList() {
        return areaIdList;
    }

    public List<Long> getBanSkuId() {
        return banSkuId;
    }

    public List<Integer> getItemTypeList() {
        return itemTypeList;
    }

    public List<Long> getBrandList() {
        return brandList;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public Long getShopId() {
        return shopId;
    }

    public List<Long> getExcludeSkuList() {
        return excludeSkuList;
    }

    public List<Long> getDirList() {
        return dirList;
    }

    public List<Long> getSkuIdList() {
        return skuIdList;
    }
}
