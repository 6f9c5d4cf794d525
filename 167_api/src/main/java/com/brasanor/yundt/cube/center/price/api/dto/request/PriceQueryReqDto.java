/*
 * Filter for price sheets by code, name, price type id, price category code, status, organization
 * id and shop id. Unlike the V2 request, it has no paging fields. Lombok @Data generates the
 * accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格单查询请求
 */
@Data
@ApiModel(value = "PriceQueryReqDto", description = "价格单查询请求")
public class PriceQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "价格单编码")
    private String code;

    @ApiModelProperty(name = "name", value = "价格单名称")
    private String name;

    /**
     * A numeric price type id, kept apart from categoryCode, which names the broader price
     * category as a String code.
     */
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
