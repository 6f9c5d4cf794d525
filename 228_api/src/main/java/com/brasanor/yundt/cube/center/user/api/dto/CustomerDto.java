/*
 * Swagger-described transfer object that adds a customer code to the fields inherited from
 * BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户信息
 */
@ApiModel(value = "CustomerDto", description = "客户信息")
public class CustomerDto extends BaseDto {

    /**
     * Uniqueness within a tenant is only documented here; nothing in this class enforces it.
     */
    @ApiModelProperty(name = "businessCode", value = "客户编码，租户内唯一")
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Prints only the inherited tenantId and businessCode, e.g. "CustomerDto(tenantId=5,
     * businessCode=C01)"; no other field appears.
     */
    @Override
    public String toString() {
        return "CustomerDto(tenantId=" + getTenantId() + ", businessCode=" + businessCode + ")";
    }

}
