/*
 * Holds the fields for changing an existing price basic configuration: the same six fields as the
 * add request plus the id naming the row. No field carries a validation constraint.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格基础配置修改请求
 */
@Data
@ApiModel(value = "PriceBasicConfigModifyReqDto", description = "价格基础配置修改请求")
public class PriceBasicConfigModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here marks id as required, so a request can arrive with it null.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "configType", value = "配置类型")
    private Integer configType;

    /**
     * Integer code with no range check, like the other type and rule fields.
     */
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
