/*
 * Persistence entity for the cs_r_customer_type_dir link table. Each row pairs one customer type
 * id with one directory id, together with an org_info_id value. It mirrors the brand link entity
 * on BaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_r_customer_type_dir")
public class StdRCustomerTypeDirEo extends BaseEo {

	/**
	 * 客户分类ID
	 */
	@Column(name = "customer_type_id")
	private Long customerTypeId;
	
	/**
	 * 目录ID
	 */
	@Column(name = "dir_id")
	private Long dirId;

	/**
	 * Boxed Long, so an unset value is written as null.
	 */
	@Column(name="org_info_id")
	private Long orgInfoId;

	public Long getOrgInfoId() {
		return orgInfoId;
	}

	public void setOrgInfoId(Long orgInfoId) {
		this.orgInfoId = orgInfoId;
	}

	public void setCustomerTypeId(Long customerTypeId) {
		this.customerTypeId = customerTypeId;
	}

	public Long getCustomerTypeId() {
		return this.customerTypeId;
	}

	public void setDirId(Long dirId) {
		this.dirId = dirId;
	}

	public Long getDirId() {
		return this.dirId;
	}

}
