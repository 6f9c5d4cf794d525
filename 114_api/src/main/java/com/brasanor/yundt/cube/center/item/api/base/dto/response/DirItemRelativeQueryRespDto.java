/*
 * Response linking an item and shop to a directory, by dirId and dirName, with busType and
 * dirType. Equality also includes the base response fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirItemRelativeQueryRespDto", description = "DirItemRelativeQueryRespDto")
public class DirItemRelativeQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * busType is an Integer while dirType is a String, so the two are matched against different
     * kinds of values.
     */
    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "dirType", value = "dirType")
    private String dirType;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * dirName is carried next to dirId, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;
}
