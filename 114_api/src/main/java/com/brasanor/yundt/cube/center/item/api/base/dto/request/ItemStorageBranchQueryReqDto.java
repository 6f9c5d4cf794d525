/*
 * Wraps a list of ShelfReqDto entries as one query request. equals compares that list element by
 * element and in order, plus BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStorageBranchQueryReqDto", description = "ItemStorageBranchQueryReqDto")
public class ItemStorageBranchQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shelfList", value = "shelfList")
    private List<ShelfReqDto> shelfList;
}
