/*
 * Request DTO for a credit check keyed by customer code. Lombok generates its accessors, a
 * builder, and no-arg and all-args constructors.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 批量校验三要素ByOrgId
 */
@ApiModel(value = "VerifyCustomerByOrgIdReqDto", description = "批量校验三要素ByOrgId")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CheckCreditByCustomerCodeReqDto {


    @ApiModelProperty("客户编号")
    private String cusCode;

    /**
     * The Swagger labels document this value and the next as organization_info.credit_code and
     * organization_info.org_name.
     */
    @ApiModelProperty("organization_info.credit_code")
    private String creditCode;

    @ApiModelProperty("organization_info.org_name")
    private String orgName;
}
