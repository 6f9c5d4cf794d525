/*
 * Pairs a directory-to-item link record with the full item record, so one response gives both the
 * placement and the item itself. Either part may be left null; this class neither fills nor checks
 * them.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "目录和商品组合关系实体", description = "目录和商品组合dto")
public class DirItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "dirsItem", value = "目录关联实体")
    private DirsItemsRespDto dirsItem;

    @ApiModelProperty(name = "point", value = "商品实体")
    private ItemRespDto item;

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
