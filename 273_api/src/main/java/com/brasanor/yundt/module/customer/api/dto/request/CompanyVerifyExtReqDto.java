/*
 * Extends the company verification request with a customer name and adds nothing else.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "CompanyVerifyReqDto", description = "企业验证入参")
public class CompanyVerifyExtReqDto extends CompanyVerifyReqDto {

    @ApiModelProperty(value = "修改客户名称", required = true)
    @NotNull(message = "修改客户名称")
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

}
