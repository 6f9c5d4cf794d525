/*
 * Carries an item id, a code and paging values as a Lombok bean whose equality includes RequestDto
 * state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemUnitConversionQueryReqDto", description = "ItemUnitConversionQueryReqDto")
public class ItemUnitConversionQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * Paging values are boxed, so they are null when omitted, and no bounds are checked here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
