/*
 * Query for areas within one organization, by a list of names or a list of codes.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>区域查询</p>
 */
@Data
@ApiModel(value = "CustomerAreaListExtReqDto", description = "区域查询")
public class CustomerAreaListExtReqDto extends RequestDto {

    /**
     * The lists let one request match several areas at once.
     */
    @ApiModelProperty(name = "nameList", value = "区域名称集合")
    private List<String> nameList;

    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "codes", value = "区域编码集合")
    private List<String> codes;
}
