/*
 * Carries one Integer that selects the list to query, 1 for browsing history and 2 for favourites
 * per its description; other values are not rejected here.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value ="ItemBCReqDto", description="商品收藏和足迹查詢dto")
public class ItemBCReqDto {
    @ApiModelProperty(name="itemBCType",value = "类型：1.浏览足迹 2.收藏")
    private Integer itemBCType;

    public Integer getItemBCType() {
        return itemBCType;
    }

    public void setItemBCType(Integer itemBCType) {
        this.itemBCType = itemBCType;
    }
}
