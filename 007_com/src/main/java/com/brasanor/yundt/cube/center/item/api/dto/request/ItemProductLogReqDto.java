/*
 * Carries product code, code, name and product unit filters with paging values as a Lombok bean.
 * Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemProductLogReqDto", description = "ItemProductLogReqDto")
public class ItemProductLogReqDto extends RequestDto {

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;

    /**
     * Paging values are boxed and stay null when omitted, and no bounds are checked here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
