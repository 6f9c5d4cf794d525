/*
 * Describes one property for item entry: selectable values, input type and value, a required flag
 * and a character size limit. All fields are optional wrapper or list fields with Lombok accessors
 * and equality.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPropNameDto", description = "ItemPropNameDto")
public class ItemPropNameDto extends BaseReqDto {

    /**
     * choose holds Integers and propValueList holds Strings, and nothing here ties their lengths
     * or order together.
     */
    @ApiModelProperty(name = "choose", value = "choose")
    private List<Integer> choose;

    @ApiModelProperty(name = "propValueList", value = "propValueList")
    private List<String> propValueList;

    @ApiModelProperty(name = "inputType", value = "inputType")
    private Integer inputType;

    @ApiModelProperty(name = "inputValue", value = "inputValue")
    private String inputValue;

    @ApiModelProperty(name = "required", value = "required")
    private Integer required;

    @ApiModelProperty(name = "charSizeLimit", value = "charSizeLimit")
    private Integer charSizeLimit;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
