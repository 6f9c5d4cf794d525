/*
 * Returns the ids produced when a customer is added: the customer id and the id of its
 * organisation record.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerAddResultDto", description = "客户新增结果Dto")
public class CustomerAddResultDto {

    private static final long serialVersionUID = 4699043446288956749L;

    /**
     * Both ids are boxed Longs, so either one reads as null when whoever built the result did not
     * set it.
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;


    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
