/*
 * One customer row in a list, with two extra flags beside the inherited customer fields.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerListRespDto", description = "客户列表行")
public class CustomerListRespDto extends CustomerRespDto {

    /**
     * Boxed Boolean documented as whether the customer is authorized for the SKU; it mirrors the
     * isAuthorized search condition in CustomerSearchExtReqDto, and null stays distinct from
     * false.
     */
    @ApiModelProperty(name = "isAuthorized", value = "是否已授权该SKU")
    private Boolean isAuthorized;

    @ApiModelProperty(name = "enableInventory", value = "是否可用库存")
    private Boolean enableInventory;

    public Boolean getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(Boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public Boolean getEnableInventory() {
        return enableInventory;
    }

    public void setEnableInventory(Boolean enableInventory) {
        this.enableInventory = enableInventory;
    }
}
