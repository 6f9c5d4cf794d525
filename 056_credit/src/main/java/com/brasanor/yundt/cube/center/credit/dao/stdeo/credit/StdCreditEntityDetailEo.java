/*
 * Maps one row of cr_credit_entity_detail, which ties a credit entity, by its id, to one customer
 * and copies that customer's code, name, status, type, region and group into the row. Ids and
 * display names sit side by side in pairs, for status, customer type, group and region, and each
 * half has its own setter, so the caller must keep each pair in step. The field declarations are
 * split around the accessors, which does not change the column mapping.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 信用实体详情
 */
@Table(name = "cr_credit_entity_detail")
public class StdCreditEntityDetailEo extends BaseEo {

	/**
	 * 信用实体id
	 */
	@Column(name = "credit_entity_id")
	private java.lang.Long creditEntityId;
	/**
	 * 客户id
	 */
	@Column(name = "customer_id")
	private java.lang.Long customerId;
	/**
	 * 客户状态
	 */
	@Column(name = "status_id")
	private Long statusId;

	/**
	 * 客户状态
	 */
	@Column(name = "status_name")
	private String statusName;
	/**
	 * 所属区域
	 */
	@Column(name = "region_code")
	private String regionCode;
	/**
	 * 客户类型
	 */
	@Column(name = "customer_type_id")
	private Long customerTypeId;
	/**
	 * 客户类型
	 */
	@Column(name = "customer_type_name")
	private String customerTypeName;
	/**
	 * 所属区域
	 */
	@Column(name = "region")
	private String region;
	/**
	 * 是否为客户(1是/0否)
	 */
	@Column(name = "is_customer")
	private Integer isCustomer;

	/** 客户群id */
	@Column(name = "customer_group_id")
	private java.lang.Long customerGroupId;

	/** 客户群name */
	@Column(name = "customer_group_name")
	private String customerGroupName;

	/**
	 * statusName is the text partner of statusId; neither is derived from the other here.
	 */
	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getCustomerTypeName() {
		return customerTypeName;
	}

	public void setCustomerTypeName(String customerTypeName) {
		this.customerTypeName = customerTypeName;
	}

	/**
	 * region and regionCode are two columns for the same area and, like the other pairs, are
	 * written separately.
	 */
	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * 客户编号
	 */
	@Column(name = "customer_code")
	private java.lang.String customerCode;
	/**
	 * 客户名称
	 */
	@Column(name = "customer_name")
	private java.lang.String customerName;
	/**
	 * 扩展字段
	 */
	@Column(name = "extension")
	private java.lang.String extension;

	/**
	 * creditEntityId is the only link back to the entity, and nothing in this class makes it
	 * unique, so several detail rows may carry the same id.
	 */
	public void setCreditEntityId(java.lang.Long value) {
		this.creditEntityId = value;
	}

	/**
	 * @return 信用实体id
	 */
	public java.lang.Long getCreditEntityId() {
		return creditEntityId;
	}

	public void setCustomerId(java.lang.Long value) {
		this.customerId = value;
	}

	/**
	 * @return 客户id
	 */
	public java.lang.Long getCustomerId() {
		return customerId;
	}

	public void setCustomerCode(java.lang.String value) {
		this.customerCode = value;
	}

	/**
	 * @return 客户编号
	 */
	public java.lang.String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerName(java.lang.String value) {
		this.customerName = value;
	}

	/**
	 * @return 客户名称
	 */
	public java.lang.String getCustomerName() {
		return customerName;
	}

	public void setExtension(java.lang.String value) {
		this.extension = value;
	}

	/**
	 * @return 扩展字段
	 */
	public java.lang.String getExtension() {
		return extension;
	}

	public Long getStatusId() {
		return statusId;
	}

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public Long getCustomerTypeId() {
		return customerTypeId;
	}

	public void setCustomerTypeId(Long customerTypeId) {
		this.customerTypeId = customerTypeId;
	}

	/**
	 * isCustomer uses 1/0 per its field comment; any other Integer, or null, is stored unchanged.
	 */
	public Integer getIsCustomer() {
		return isCustomer;
	}

	public void setIsCustomer(Integer isCustomer) {
		this.isCustomer = isCustomer;
	}

	/**
	 * customerGroupId and customerGroupName form one more id/name pair with no link enforced
	 * between them.
	 */
	public java.lang.Long getCustomerGroupId() {
		return customerGroupId;
	}

	public void setCustomerGroupId(java.lang.Long customerGroupId) {
		this.customerGroupId = customerGroupId;
	}

	public String getCustomerGroupName() {
		return customerGroupName;
	}

	public void setCustomerGroupName(String customerGroupName) {
		this.customerGroupName = customerGroupName;
	}
}
