/*
 * Describes one property name: its name text, an inputType code, its values as a list of strings,
 * and nested lists of PropGroupDto and DirPropDto; Lombok generates all the accessors and the
 * equality methods.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PropNameRespDto", description = "PropNameRespDto")
public class PropNameRespDto extends BaseRespDto {

    @ApiModelProperty(name = "propValueList", value = "propValueList")
    private List<String> propValueList;

    @ApiModelProperty(name = "propGroupDtoList", value = "propGroupDtoList")
    private List<PropGroupDto> propGroupDtoList;

    @ApiModelProperty(name = "dirPropDtoList", value = "dirPropDtoList")
    private List<DirPropDto> dirPropDtoList;

    /**
     * inputType is a boxed Integer, so a missing value is null, and code that unboxes it, for
     * example to switch on it, throws a NullPointerException.
     */
    @ApiModelProperty(name = "inputType", value = "inputType")
    private Integer inputType;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
