/*
 * One media entry, a path string and an Integer file type, used as the element type of
 * ItemChangeApplyDto.medias. Lombok supplies accessors and equality that includes BaseReqDto
 * fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemMediasReqDto", description = "ItemMediasReqDto")
public class ItemMediasReqDto extends BaseReqDto {

    @ApiModelProperty(name = "path1", value = "path1")
    private String path1;

    @ApiModelProperty(name = "fileType", value = "fileType")
    private Integer fileType;
}
