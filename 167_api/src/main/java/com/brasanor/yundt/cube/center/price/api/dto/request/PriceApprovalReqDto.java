/*
 * Carries one decision on a price approval form. When the bean is validated, its constraints
 * reject a blank approval number or a missing result or id. Equality ignores RequestDto's fields
 * because callSuper is false.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格审批请求Dto
 */
@ApiModel(value = "PriceApprovalReqDto", description = "价格审批Dto对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class PriceApprovalReqDto extends RequestDto {
    @ApiModelProperty(name = "approvalNo", value = "审批单号", required = true)
    @NotBlank(message = "审批单号不能为空")
    private String approvalNo;

    @ApiModelProperty(name = "result", value = "审批结果，0通过 1不通过", required = true)
    @NotNull(message = "审批结果不能为空")
    private Integer result;

    @ApiModelProperty(name = "approvalId", value = "中台审批单ID", required = true)
    @NotNull(message = "中台审批单ID不能为空")
    private Long approvalId;
}
