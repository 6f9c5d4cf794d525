/*
 * Wraps an item code with a nested SKU update object, sent together in one request body.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtUpdateBySapReqDto", description = "ItemExtUpdateBySapReqDto")
public class ItemExtUpdateBySapReqDto extends RequestDto {

    @ApiModelProperty(name = "itemSkuReqDto", value = "itemSkuReqDto")
    private ItemSkuSapUpdateReqDto itemSkuReqDto;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
