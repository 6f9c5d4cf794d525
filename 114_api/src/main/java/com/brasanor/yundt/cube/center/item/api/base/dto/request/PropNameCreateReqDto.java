/*
 * Request body for creating a property name: its candidate values as plain strings, plus
 * inputType, code, name, charSizeLimit and required. Lombok's @Data generates accessors, toString,
 * equals and hashCode, and callSuper = true makes equality also call BaseReqDto's equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PropNameCreateReqDto", description = "PropNameCreateReqDto")
public class PropNameCreateReqDto extends BaseReqDto {

    /**
     * The generated setter stores the list reference it is given, so later edits to that list by
     * the caller show through here; nothing in this class rejects a null or empty list.
     */
    @ApiModelProperty(name = "propValueList", value = "propValueList")
    private List<String> propValueList;

    @ApiModelProperty(name = "inputType", value = "inputType")
    private Integer inputType;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * charSizeLimit and required are Strings, so this layer performs no numeric or boolean check
     * on them.
     */
    @ApiModelProperty(name = "charSizeLimit", value = "charSizeLimit")
    private String charSizeLimit;

    @ApiModelProperty(name = "required", value = "required")
    private String required;
}
