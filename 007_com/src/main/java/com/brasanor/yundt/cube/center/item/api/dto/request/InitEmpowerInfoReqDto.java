/*
 * Identifies an empower record to initialize by customer and item, each given as a code with a
 * display name. All four fields are plain strings checked by nothing here, and equality includes
 * the RequestDto fields through callSuper = true.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "InitEmpowerInfoReqDto", description = "InitEmpowerInfoReqDto")
public class InitEmpowerInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
