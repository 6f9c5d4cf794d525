/*
 * Response data that pairs a directory-item relation record with the item it refers to, so a
 * caller gets both in one object. The two parts are separate objects, set separately, and either
 * may be null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "目录和商品组合关系实体", description = "目录和商品组合dto")
public class DirItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "dirsItem", value = "目录关联实体")
    private DirsItemsRespDto dirsItem;
    @ApiModelProperty(name = "item", value = "商品实体")
    private ItemRespDto item;

    /**
     * Nothing links this relation to item, so whoever fills the object must set both from the same
     * pairing.
     */
    public DirsItemsRespDto getDirsItem() {
        return dirsItem;
    }

    public void setDirsItem(DirsItemsRespDto dirsItem) {
        this.dirsItem = dirsItem;
    }

    public ItemRespDto getItem() {
        return item;
    }

    public void setItem(ItemRespDto item) {
        this.item = item;
    }
}
