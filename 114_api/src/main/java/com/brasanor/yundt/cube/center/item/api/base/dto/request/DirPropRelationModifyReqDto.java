/*
 * Request that changes a directory's property relation: which directory, the property type, and
 * the property group and property name ids.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirPropRelationModifyReqDto", description = "DirPropRelationModifyReqDto")
public class DirPropRelationModifyReqDto extends BaseReqDto {

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * propType is a bare Integer, and none of the shown enums defines its values.
     */
    @ApiModelProperty(name = "propType", value = "propType")
    private Integer propType;

    @ApiModelProperty(name = "propGroupId", value = "propGroupId")
    private Long propGroupId;

    @ApiModelProperty(name = "propNameId", value = "propNameId")
    private Long propNameId;
}
