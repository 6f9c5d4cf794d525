/*
 * Request that relates an item to directories through a list of directory ids, a directory type
 * string, a shop id and an Integer business type.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirItemRelativeReqDto", description = "DirItemRelativeReqDto")
public class DirItemRelativeReqDto extends BaseReqDto {

    /**
     * dirIds lets one request name many directories, while the item comes from the inherited
     * itemId.
     */
    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "dirType", value = "dirType")
    private String dirType;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;
}
