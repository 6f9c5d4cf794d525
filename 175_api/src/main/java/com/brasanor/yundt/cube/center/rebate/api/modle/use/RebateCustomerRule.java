/*
 * Customer scope for rebate use. It mirrors the policy customer rule and adds a list of customer
 * class ids. customerDimension picks which list applies: per its annotation, 4 means all
 * customers, 0 specific customers, 1 customer types, 2 areas, 3 groups and 5 levels. Value 4
 * therefore names no list. Nothing in the class checks that the dimension and the filled list
 * agree, and accessors pass list references straight through.
 */
package com.brasanor.yundt.cube.center.rebate.api.modle.use;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class RebateCustomerRule {

    @ApiModelProperty("客户维度(4:全部客户、0:指定客户、1:客户分类（客户类型）、2:客户区域) 3: 客户分组 5: 客户级别")
    private Integer customerDimension;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private List<Long> customerTypeIds;

    /**
     * Filled for dimension 2, per the dimension annotation.
     */
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private List<String> customerAreaCodes;

    /**
     * Filled for dimension 3, per the dimension annotation.
     */
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;

    /**
     * Filled for dimension 5, the customer level case, per the dimension annotation.
     */
    @ApiModelProperty(name = "customerGroupIds", value = "客户级别id集合")
    private List<Long> customerClassIds;

    /**
     * Filled for dimension 0, where individual customers are named.
     */
    @ApiModelProperty(name = "customers",value = "指定客户")
    private List<CustomerDto> customers;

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

    public List<Long> getCustomerClassIds() {
        return customerClassIds;
    }

    public void setCustomerClassIds(List<Long> customerClassIds) {
        this.customerClassIds = customerClassIds;
    }

    public List<CustomerDto> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerDto> customers) {
        this.customers = customers;
    }
}
