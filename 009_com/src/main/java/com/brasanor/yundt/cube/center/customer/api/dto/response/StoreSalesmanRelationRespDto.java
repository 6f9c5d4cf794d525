/*
 * Adds store, salesman and organization identifiers and a check status to the inherited
 * partner-relation fields, using plain accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.constants.CustomerCheckStatusEnum;

import io.swagger.annotations.ApiModelProperty;

public class StoreSalesmanRelationRespDto extends TbPersonPartnerRelRespDto {

	@ApiModelProperty(name = "storeId", value = "门店ID")
	private String storeId;

	@ApiModelProperty(name = "salesmanId", value = "业务员ID")
	private String salesmanId;

	@ApiModelProperty(name = "salesmanName", value = "业务员姓名")
	private String salesmanName;

	@ApiModelProperty(name = "salesmanCode", value = "业务员工号")
	private String salesmanCode;

	@ApiModelProperty(name = "salesmanType", value = "业务员类型")
	private String salesmanType;

	@ApiModelProperty(name = "salesmanPhone", value = "业务员电话号码")
	private String salesmanPhone;

	/**
	 * The initializer runs on every construction, so a response whose status is never set reports
	 * the NOT_BOUND code from CustomerCheckStatusEnum rather than null.
	 */
	@ApiModelProperty(name = "status", value = "考核状态")
	private Integer status = CustomerCheckStatusEnum.NOT_BOUND.getStatus();

	@ApiModelProperty(name = "orgId", value = "组织ID")
	private Long orgId;

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getSalesmanId() {
		return salesmanId;
	}

	public void setSalesmanId(String salesmanId) {
		this.salesmanId = salesmanId;
	}

	public String getSalesmanName() {
		return salesmanName;
	}

	public void setSalesmanName(String salesmanName) {
		this.salesmanName = salesmanName;
	}

	public String getSalesmanCode() {
		return salesmanCode;
	}

	public void setSalesmanCode(String salesmanCode) {
		this.salesmanCode = salesmanCode;
	}

	public String getSalesmanType() {
		return salesmanType;
	}

	public void setSalesmanType(String salesmanType) {
		this.salesmanType = salesmanType;
	}

	public String getSalesmanPhone() {
		return salesmanPhone;
	}

	public void setSalesmanPhone(String salesmanPhone) {
		this.salesmanPhone = salesmanPhone;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * This replaces the default with no check, so passing null clears it.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	
}
