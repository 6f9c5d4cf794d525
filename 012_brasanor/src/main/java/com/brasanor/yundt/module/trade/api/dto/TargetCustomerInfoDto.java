/*
 * Describes which customers a rule applies to. A type selector sits beside lists of customer ids,
 * customer type ids, area codes, sub-area codes and a blacklist of customer ids. Every list starts
 * null, and the class implements Serializable so it can be serialized as a whole.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "TargetCustomerInfoDto", description = "目标客户信息Dto")
public class TargetCustomerInfoDto implements Serializable {
	@ApiModelProperty(name = "customerIds", value = "客户ID集合")
	private List<Long> customerIds;
	@ApiModelProperty(name = "customerTypeIds", value = "客户类型ID集合")
	private List<Long> customerTypeIds; 
	@ApiModelProperty(name = "customerAreaCodes", value = "客户区域ID集合")
	private List<String> customerAreaCodes;
	@ApiModelProperty(name = "blackCustomerIds", value = "客户id黑名单集合")
	private List<Long> blackCustomerIds;
	/**
	 * Per its description, 0 means unrestricted, 1 a specified customer type and 2 specified
	 * customers. Nothing here checks the value or clears the lists that do not apply.
	 */
	@ApiModelProperty(name = "type", value = "适用客户类型,0：不限，1：指定类型，2：指定客户")
	private Integer type;
	@ApiModelProperty(name = "subAreaCodes", value = "客户子区域ID集合")
	private List<String> subAreaCodes;
	/**
	 * Setters keep the caller's list reference, so later changes to that list show through this
	 * object.
	 */
	public List<String> getSubAreaCodes() {
		return subAreaCodes;
	}
	public void setSubAreaCodes(List<String> subAreaCodes) {
		this.subAreaCodes = subAreaCodes;
	}
	public List<Long> getBlackCustomerIds() {
		return blackCustomerIds;
	}
	public void setBlackCustomerIds(List<Long> blackCustomerIds) {
		this.blackCustomerIds = blackCustomerIds;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public List<Long> getCustomerIds() {
		return customerIds;
	}
	public void setCustomerIds(List<Long> customerIds) {
		this.customerIds = customerIds;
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
	
}
