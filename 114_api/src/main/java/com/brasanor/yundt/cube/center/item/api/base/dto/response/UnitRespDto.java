/*
 * Response body describing a unit by name, code, type, English name and status, on top of
 * BaseRespDto. Lombok supplies the accessors and an equality that includes the inherited fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "UnitRespDto", description = "UnitRespDto")
public class UnitRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "englishName", value = "englishName")
    private String englishName;

    /**
     * A boxed Integer, so null is possible and comparisons should use equals.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
}
