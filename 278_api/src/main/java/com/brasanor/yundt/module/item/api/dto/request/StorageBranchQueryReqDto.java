/*
 * Wraps a list of ItemStorageQueryDto so many stock lookups go in one request.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "StorageBranchQueryReqDto", description = "库存批量查询Dto")
public class StorageBranchQueryReqDto {

    @ApiModelProperty(name = "itemStorageList", value = "商品库存查询集合")
    private List<ItemStorageQueryDto> itemStorageList;

    public List<ItemStorageQueryDto> getItemStorageList() {
        return itemStorageList;
    }

    public void setItemStorageList(List<ItemStorageQueryDto> itemStorageList) {
        this.itemStorageList = itemStorageList;
    }

}
