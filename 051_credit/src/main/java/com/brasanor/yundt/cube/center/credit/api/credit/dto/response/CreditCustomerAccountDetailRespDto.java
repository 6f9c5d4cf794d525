/*
 * Bundles a list of credit account entries with a message string, so one response can return the
 * accounts found together with accompanying text.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CreditCustomerAccountRespDto", description = "信用账号")
public class CreditCustomerAccountDetailRespDto {
    /**
     * Left null until setCreditCustomerAccountRespDtos is called.
     */
    @ApiModelProperty(name = "creditCustomerAccountRespDtos", value = "账号信息")
    private List<CreditCustomerAccountRespDto> creditCustomerAccountRespDtos;

    /**
     * Independent of the list: it can be set whether the list is null, empty or filled.
     */
    @ApiModelProperty(name = "message", value = "账号信息")
    private String message;

    public List<CreditCustomerAccountRespDto> getCreditCustomerAccountRespDtos() {
        return creditCustomerAccountRespDtos;
    }

    public void setCreditCustomerAccountRespDtos(List<CreditCustomerAccountRespDto> creditCustomerAccountRespDtos) {
        this.creditCustomerAccountRespDtos = creditCustomerAccountRespDtos;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
