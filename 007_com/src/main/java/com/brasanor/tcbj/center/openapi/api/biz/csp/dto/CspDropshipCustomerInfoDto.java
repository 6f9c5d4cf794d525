/*
 * Receiving-customer block nested in CspDropshipOrderPushReqDto.customerInfo; here it carries only
 * the tenant, which is the merchant code.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP收货客户信息
 */
@Data
@ApiModel(value = "CspDropshipCustomerInfoDto", description = "CSP收货客户信息")
public class CspDropshipCustomerInfoDto {

    @ApiModelProperty(name = "tenantId", value = "租户（商家编码）")
    private String tenantId;
}
