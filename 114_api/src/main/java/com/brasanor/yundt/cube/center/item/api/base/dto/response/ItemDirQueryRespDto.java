/*
 * Carries one item id together with a list of dir ids; Lombok's @Data supplies the accessors,
 * toString, equals and hashCode, and because callSuper is true, equality also calls BaseRespDto's
 * equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDirQueryRespDto", description = "ItemDirQueryRespDto")
public class ItemDirQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "dirList", value = "dirList")
    private List<Long> dirList;
}
