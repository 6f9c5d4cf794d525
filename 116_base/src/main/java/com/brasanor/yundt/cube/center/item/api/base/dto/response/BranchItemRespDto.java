/*
 * Batch lookup result that holds item detail records and item shelf records as two separate lists,
 * both null until set.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *
 * <h1>批量查询返回的信息</h1>
 *
 */
@ApiModel(value = "BranchItemRespDto",description = "批量查询返回的信息")
public class BranchItemRespDto {

    @ApiModelProperty(name = "itemDetailList",value = "商品明细信息")
    private List<ItemDetailRespDto> itemDetailList;

    /**
     * Nothing here aligns this list with itemDetailList, so the two may differ in count and order.
     */
    @ApiModelProperty(name = "itemShelfList",value = "商品上架信息")
    private List<ItemShelfRespDto> itemShelfList;

    public List<ItemShelfRespDto> getItemShelfList() {
        return itemShelfList;
    }

    public void setItemShelfList(List<ItemShelfRespDto> itemShelfList) {
        this.itemShelfList = itemShelfList;
    }

    public List<ItemDetailRespDto> getItemDetailList() {
        return itemDetailList;
    }

    public void setItemDetailList(List<ItemDetailRespDto> itemDetailList) {
        this.itemDetailList = itemDetailList;
    }
}
