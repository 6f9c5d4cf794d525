/*
 * Customer response DTO that adds the parent customer's code to the fields inherited from
 * CustomerRespDto, exposed through a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModelProperty;

public class CustomerExtRespDto extends CustomerRespDto {

    /**
     * 父客户编码
     */
    @ApiModelProperty(name = "parentCustomerCode", value = "父客户编码")
    private String parentCustomerCode;

    public String getParentCustomerCode() {
        return parentCustomerCode;
    }

    /**
     * No check is made, so null or blank codes are stored unchanged.
     */
    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }
}
