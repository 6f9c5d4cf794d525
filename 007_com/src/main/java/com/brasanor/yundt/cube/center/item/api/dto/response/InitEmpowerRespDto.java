/*
 * Response row naming a customer and an item, each by code and name, with a free-text remark.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InitEmpowerRespDto", description = "InitEmpowerRespDto")
public class InitEmpowerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    /**
     * remark is an unconstrained String; it and the four code and name fields are the whole
     * payload beyond the inherited base fields.
     */
    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
