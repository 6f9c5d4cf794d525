/*
 * Wraps a list of shelf requests for a batch item-detail lookup. The list is its only field and
 * carries no validation annotations, so it may be null or empty.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * 批量查询商品详情信息
 */
@ApiModel(value = "BranchQueryItemReqDto", description = "批量查询商品详情信息")
public class BranchQueryItemReqDto {

    private List<ShelfReqDto> shelfItemList;

    public List<ShelfReqDto> getShelfItemList() {
        return shelfItemList;
    }

    public void setShelfItemList(List<ShelfReqDto> shelfItemList) {
        this.shelfItemList = shelfItemList;
    }
}
