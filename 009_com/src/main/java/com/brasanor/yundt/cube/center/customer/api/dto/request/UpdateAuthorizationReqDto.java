/*
 * Carries a customer id and the list of authorization document values to apply to that customer,
 * using plain hand-written accessors. The setter stores the list reference and the getter returns
 * that same reference, so changes a caller makes to the list after setting it are visible through
 * the getter.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 功能描述：授权书值修改dto
 * </p>
 */
@ApiModel(value = "CustomerInfoReqDto", description = "授权书值修改dto")
public class UpdateAuthorizationReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "authorizationValues", value = "授权书值集合")
    private List<String> authorizationValues;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public List<String> getAuthorizationValues() {
        return authorizationValues;
    }

    public void setAuthorizationValues(List<String> authorizationValues) {
        this.authorizationValues = authorizationValues;
    }
}
