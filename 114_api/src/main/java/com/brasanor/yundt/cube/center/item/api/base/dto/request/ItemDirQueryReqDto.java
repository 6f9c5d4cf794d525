/*
 * Request carrying a list of item ids. Lombok generates accessors, and equals compares the list
 * element by element and in order, plus the inherited BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDirQueryReqDto", description = "ItemDirQueryReqDto")
public class ItemDirQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<Long> itemIdList;
}
