/*
 * Request to put items on shelf in bulk: a list of per-item shelf entries plus a reshelf flag. By
 * its documentation, true takes items down by shopId-itemId and deletes their shelf records before
 * shelving again, while false adds new shelf records.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>商品上架Dto</p>
 */
@ApiModel(value = "ItemExtOnShelfReqListDto", description = "商品上架Dto")
public class ItemExtOnShelfReqListDto extends BaseReqDto {

    /**
     * Boxed Boolean whose documented default is false, but nothing here assigns it, so the getter
     * returns null when the caller leaves it out.
     */
    @ApiModelProperty(name = "reshelf", value = "是否重新上架：true以shopId-itemId下架并删除上架记录，false追加上架，默认false")
    private Boolean reshelf;

    @ApiModelProperty(name = "itemShelfReqDtos", value = "商品上架信息")
    private List<ItemShelfReqDto> itemShelfReqDtos;

    public Boolean getReshelf() {
        return reshelf;
    }

    public void setReshelf(Boolean reshelf) {
        this.reshelf = reshelf;
    }

    public List<ItemShelfReqDto> getItemShelfReqDtos() {
        return itemShelfReqDtos;
    }

    public void setItemShelfReqDtos(List<ItemShelfReqDto> itemShelfReqDtos) {
        this.itemShelfReqDtos = itemShelfReqDtos;
    }
}
