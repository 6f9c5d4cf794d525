/*
 * Carries one organisation's verification input for the customer module, namely its identity
 * fields (customer code, third-party IDs, name, credit code, legal name) and its region names and
 * codes, together with the outcome fields. Lombok generates the accessors, a builder, both
 * constructors, equals, hashCode and toString over all fields.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(value = "VerifyCustomerByOrgIdReqDto", description = "批量校验三要素ByOrgId")
@Data
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VerifyCustomerByOrgIdReqDto{

    @ApiModelProperty("客户编号")
    private String cusCode;

    @ApiModelProperty(value = "第三方id")
    private String thirdPartyId;

    @ApiModelProperty(value = "第三方客户父级ID")
    private String thirdParentPartyId;

    @ApiModelProperty(value = "organization_info.org_name")
    private String orgName;

    @ApiModelProperty(value = "organization_info.credit_code")
    private String creditCode;

    @ApiModelProperty(value = "organization_info.legal_name")
    private String legalName;

    @ApiModelProperty(value = "公司所属省份")
    private String province;

    private String provinceCode;

    @ApiModelProperty(value = "公司所属城市")
    private String city;

    private String cityCode;

    @ApiModelProperty(value = "公司所属地区")
    private String district;

    private String districtCode;

    /**
     * Because this is a primitive, it defaults to false, including when built without setting it,
     * so an unset result reads as failure; Lombok names its getter isSuccess.
     */
    @ApiModelProperty("处理结果")
    private boolean success;

    /**
     * Travels alongside success and taskId to report the outcome.
     */
    @ApiModelProperty("处理异常信息")
    private String msg;

    @ApiModelProperty("处理任务Id")
    private String taskId;
}
