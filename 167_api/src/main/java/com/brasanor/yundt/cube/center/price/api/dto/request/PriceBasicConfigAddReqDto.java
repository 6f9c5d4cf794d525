/*
 * Holds the fields for creating a price basic configuration, keyed by organization and price
 * category code, as a Lombok bean; it has no id, which the modify request adds.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格基础配置新增请求
 */
@Data
@ApiModel(value = "PriceBasicConfigAddReqDto", description = "价格基础配置新增请求")
public class PriceBasicConfigAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * These four type and rule fields are Integer codes with no range check here, and each may be
     * null.
     */
    @ApiModelProperty(name = "configType", value = "配置类型")
    private Integer configType;

    @ApiModelProperty(name = "controlType", value = "管控类型")
    private Integer controlType;

    @ApiModelProperty(name = "ruleDiffDim", value = "不同维度规则")
    private Integer ruleDiffDim;

    @ApiModelProperty(name = "ruleSameDim", value = "相同维度规则")
    private Integer ruleSameDim;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;
}
