/*
 * Request DTO for three-element company verification, covering credit code, legal person and
 * company name. Lombok @Data generates its accessors on top of BaseReqDto.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 企业三要素信息校验
 *
 */
@ApiModel(value = "verifyCompanyReqDto", description = "企业三要素信息校验")
@Data
public class VerifyCompanyReqDto extends BaseReqDto {

    @ApiModelProperty("企业信用代码,必填")
    @NotNull(message="企业信用贷不能为空")
    private String creditCode;

    @ApiModelProperty("企业法人,必填")
    @NotNull(message="企业法人不能为空")
    private String legalPersonName;

    @ApiModelProperty("企业名称,必填")
    @NotNull(message="企业名称不能为空")
    private String name;
}
