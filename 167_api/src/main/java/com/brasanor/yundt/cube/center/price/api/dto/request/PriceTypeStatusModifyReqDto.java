/*
 * Carries only what a status switch needs: the price type id and the new status as a String, where
 * per the annotation "0" means enabled and "1" disabled. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格类型状态修改请求
 */
@Data
@ApiModel(value = "PriceTypeStatusModifyReqDto", description = "价格类型状态修改请求")
public class PriceTypeStatusModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "status", value = "状态（0启用，1停用）")
    private String status;
}
