/*
 * Extends the customer response with one extra field, the parent customer code, which is read and
 * written through the plain accessor pair below.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * CustomerExtRespDto
 * </p>
 *
 */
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
     * Stores the value as given; null is accepted.
     */
    public void setParentCustomerCode(String parentCustomerCode) {
        this.parentCustomerCode = parentCustomerCode;
    }

}
