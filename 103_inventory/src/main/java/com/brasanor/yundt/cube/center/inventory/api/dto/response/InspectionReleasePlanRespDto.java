/*
 * Response object for one planned release row: an id, the SKU code and name, a batch, the planned
 * release quantity and a remark, with Lombok generating accessors and Swagger annotations
 * describing each field.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 计划放行Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "InspectionReleasePlanRespDto", description = "计划放行Eo对象")
public class InspectionReleasePlanRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal keeps fractional quantities exact, but no sign or range is checked here, so a
     * negative or null value passes through as set.
     */
    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
