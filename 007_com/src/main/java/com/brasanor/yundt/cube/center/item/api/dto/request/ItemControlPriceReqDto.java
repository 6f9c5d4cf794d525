/*
 * Pages through control-price records filtered by type, code and name, and the product's code,
 * name and unit. Every filter is nullable, and the paging fields are boxed, so an unset page
 * number or size arrives as null rather than zero.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemControlPriceReqDto", description = "ItemControlPriceReqDto")
public class ItemControlPriceReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "productName")
    private String productName;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;
}
