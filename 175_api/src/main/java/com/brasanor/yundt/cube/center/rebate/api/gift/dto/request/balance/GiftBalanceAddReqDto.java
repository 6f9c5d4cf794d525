/*
 * Carries the identity fields for adding a customer's gift balance: customer id, organization id,
 * customer code and customer name. All four are plain fields with getters and setters, and each is
 * null until set.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalanceAddReqDto
 */
@ApiModel(value = "GiftBalanceAddReqDto", description = "GiftBalanceAddReqDto")
public class GiftBalanceAddReqDto {

    /**
     * Unlike GiftBalanceModifyReqDto, this class holds no amounts. customerId and customerCode are
     * set separately, and nothing here ties one to the other.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
