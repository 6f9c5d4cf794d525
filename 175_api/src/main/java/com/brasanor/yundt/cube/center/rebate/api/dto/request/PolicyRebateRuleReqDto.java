/*
 * Shared base of the policy add and modify requests, holding the rule part of a policy: the list
 * of rebate segments, the customers it applies to and when it is in force. Customer scope is a
 * dimension code plus four separate lists. The class does not link them, so any combination of
 * lists may be filled regardless of the dimension.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class PolicyRebateRuleReqDto extends RequestDto {

    /**
     * May be null or empty; no constraint here requires at least one segment or checks their
     * order.
     */
    @ApiModelProperty(value = "返利规则")
    private List<PolicySegmentReqDto> policySegmentList;

    /**
     * An Integer code with no range check; the description names four options (customer, category,
     * group, area).
     */
    @ApiModelProperty(value = "客户维度(客户、客户分类、客户分组、客户区域)")
    private Integer customerDimension;

    @ApiModelProperty(name = "customers", value = "指定客户")
    private List<CustomerDto> customers;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id")
    private List<Long> customerGroupIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private List<String> customerAreaCodes;

    /**
     * Both times are optional and independent, and nothing checks that effectTime comes before
     * failureTime. The getters and setters share the mutable Date instances with callers.
     */
    @ApiModelProperty(value = "返利政策生效时间")
    private Date effectTime;

    @ApiModelProperty(value = "返利政策失效时间")
    private Date failureTime;

    public List<PolicySegmentReqDto> getPolicySegmentList() {
        return policySegmentList;
    }

    public void setPolicySegmentList(List<PolicySegmentReqDto> policySegmentList) {
        this.policySegmentList = policySegmentList;
    }

    public Integer getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Integer customerDimension) {
        this.customerDimension = customerDimension;
    }

    public List<CustomerDto> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerDto> customers) {
        this.customers = customers;
    }

    public List<Long> getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(List<Long> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public List<Long> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<Long> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    public List<String> getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(List<String> customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public Date getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(Date failureTime) {
        this.failureTime = failureTime;
    }
}
