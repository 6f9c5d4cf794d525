/*
 * Gives a short summary of a price type: code, name, category code, organization, status and
 * weight, without ids or timestamps.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格类型信息
 */
@Data
@ApiModel(value = "PriceTypeInfoRespDto", description = "价格类型信息")
public class PriceTypeInfoRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "typeCode", value = "价格类型编码")
    private String typeCode;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Weight is a String. If compared as text, "10" sorts before "9", so numeric ordering needs
     * parsing.
     */
    @ApiModelProperty(name = "weight", value = "权重")
    private String weight;
}
