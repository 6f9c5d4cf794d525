/*
 * Describes which customers a policy applies to. customerDimension picks the kind of scope, and
 * one of four lists carries the chosen values: specific customers, customer type ids, customer
 * group ids or area codes. The annotation names these four dimensions but gives them no numeric
 * codes, and this class does not map values to lists. Accessors store and return the list
 * references unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.api.modle.policy.acccount;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PolicyCustomerRule {

    @ApiModelProperty("客户维度(客户、客户分类、客户分组、客户区域)")
    private Integer customerDimension;

    @ApiModelProperty(name = "customers",value = "指定客户")
    private List<CustomerDto> customers;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id")
    private List<Long> customerGroupIds;

    /**
     * Area codes are kept as strings, unlike the Long ids used for customer types and groups.
     */
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private List<String> customerAreaCodes;

    public Integer getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Integer customerDimension) {
        this.customerDimension = customerDimension;
    }

    public List<Long> getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(List<Long> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public List<String> getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(List<String> customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public List<Long> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<Long> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    public List<CustomerDto> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerDto> customers) {
        this.customers = customers;
    }
}
