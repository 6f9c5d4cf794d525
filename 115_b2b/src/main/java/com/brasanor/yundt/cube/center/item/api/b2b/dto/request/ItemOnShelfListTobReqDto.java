/*
 * Request body that carries a list of items to put on shelf, exposed only through a plain getter
 * and setter with no validation.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class ItemOnShelfListTobReqDto {
    @ApiModelProperty(name = "onItemList", value = "商品上架信息")
    private List<OnItemTobReqDto> onItemList;

    public List<OnItemTobReqDto> getOnItemList() {
        return onItemList;
    }

    public void setOnItemList(List<OnItemTobReqDto> onItemList) {
        this.onItemList = onItemList;
    }
}
