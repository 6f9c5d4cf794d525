/*
 * Request object for units, carrying code, name, englishName, type and status plus an update-time
 * range given as updateTimeStart and updateTimeEnd; equality also includes BaseReqDto's fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UnitReqDto", description = "UnitReqDto")
public class UnitReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "englishName", value = "englishName")
    private String englishName;

    /**
     * type is a String while status is an Integer, so they take different kinds of values.
     */
    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * Both update-time bounds are unparsed strings, with no format or order check in this class.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;
}
