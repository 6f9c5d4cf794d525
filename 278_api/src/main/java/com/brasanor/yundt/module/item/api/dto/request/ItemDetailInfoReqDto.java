/*
 * Describes one item whose details are requested, identified by id, code, name, catalogue and
 * shop, with an optional list of SKU requests. It extends BaseVo and stores each value as given,
 * without validation. The setter keeps the caller's SKU list reference instead of copying it, so
 * the caller and this object share one list.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 商品详情dto
 */
@ApiModel(value ="ItemDetailInfoReqDto", description="商品详情dto")
public class ItemDetailInfoReqDto extends BaseVo {

    /**
     * Serialization version id; changing it breaks reading instances that were serialized before
     * the change.
     */
    private static final long serialVersionUID = 9213119260918282805L;

    @ApiModelProperty(name = "itemId", value = "itemId" )
    private Long itemId;

    @ApiModelProperty(name = "code", value = "编码" )
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称" )
    private String name;

    @ApiModelProperty(name = "dirId", value = "目录Id" )
    private Long dirId;

    @ApiModelProperty(name = "shopId", value = "店铺Id" )
    private Long shopId;

    /**
     * Category id within the shop, stored separately from the dirId above.
     */
    @ApiModelProperty(name = "shopDirId", value = "店铺类目Id" )
    private Long shopDirId;

    /**
     * 0 is normal and 1 is community group buying, with 0 documented as the default; a null stays
     * null here and is not turned into 0.
     */
    @ApiModelProperty(name = "busType", value = "业务类型：0 普通； 1 社区团购  默认0" )
    private Integer busType;

    /**
     * 1 is a normal listing and 2 a periodic-purchase listing; other values are not rejected.
     */
    @ApiModelProperty(name = "shelfType", value = "上架类型:1普通上架  2周期购上架" )
    private Integer shelfType;

    @ApiModelProperty(name="itemSkuList",value = "SKU列表")
    private List<ItemSkuReqDto> itemSkuList;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopDirId() {
        return shopDirId;
    }

    public void setShopDirId(Long shopDirId) {
        this.shopDirId = shopDirId;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Integer getShelfType() {
        return shelfType;
    }

    public void setShelfType(Integer shelfType) {
        this.shelfType = shelfType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object; null if
     * it was never set.
     */
    public List<ItemSkuReqDto> getItemSkuList() {
        return itemSkuList;
    }

    public void setItemSkuList(List<ItemSkuReqDto> itemSkuList) {
        this.itemSkuList = itemSkuList;
    }
}
