/*
 * Carries the shared scope part of a rebate policy response: the rule segments, plus which
 * customers the policy reaches, given as a dimension code and four separate selector lists. It
 * extends BaseRespDto, and PolicyRespDto extends it, so a full policy response also holds every
 * field declared here. The setters store the list references they are given and the getters return
 * the same references, with no copy and no empty default, so any list that was never set reads as
 * null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 返利政策包含发放范围等共同属性
 * </p>
 */
public class PolicyRebateRuleResDto extends BaseRespDto {
    @ApiModelProperty(value = "返利规则")
    private List<PolicySegmentReqDto> policySegmentList;

    @ApiModelProperty(value = "客户维度(客户、客户分类、客户分组、客户区域)")
    private Integer customerDimension;
    
    @ApiModelProperty(name ="customers",value = "指定客户")
    private List<CustomerDto> customers;
    
    @ApiModelProperty(name ="customerTypeIds",value = "客户类型")
    private List<Long> customerTypeIds;
    
    @ApiModelProperty(name ="customerGroupIds",value = "客户分组id")
    private List<Long> customerGroupIds;
    
    @ApiModelProperty(name ="customerAreaCodes",value = "客户区域")
    private List<String> customerAreaCodes;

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

}
