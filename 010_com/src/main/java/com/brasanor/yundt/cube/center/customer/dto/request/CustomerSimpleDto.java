/*
 * Carries a short summary of one customer: its id, code, name, type name and region names. It
 * serves as a list entry, for example in the exclusion list of CustomerScopeDto. The accessors are
 * plain assignments and reads with no validation.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerSimpleDto", description = "客户")
public class CustomerSimpleDto {
    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;
    /**
     * Region names are a single String rather than a list.
     */
    @ApiModelProperty(name = "regionNames", value = "客户区域")
    private String regionNames;
    /**
     * The id is a boxed Long, so it stays null until set.
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    /**
     * No setter checks its argument; null and empty strings are stored unchanged.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }
}
