/*
 * Input for a company three-element check: credit code, company name and legal person name, plus
 * region and customer identifiers.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request.company;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 企业三要素校验入参
 */
@Data
@ApiModel(value = "CompanyVerifyReqDto", description = "企业三要素校验入参")
public class CompanyVerifyReqDto {

    /**
     * The format of the credit code is not checked in this class.
     */
    @ApiModelProperty(name = "code", value = "统一社会信用代码")
    private String code;

    @ApiModelProperty(name = "name", value = "企业名称")
    private String name;

    @ApiModelProperty(name = "legalPersonName", value = "法人姓名")
    private String legalPersonName;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "城市编码")
    private String cityCode;

    /**
     * Customer id and customer code are both strings, and either may be left null.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
}
