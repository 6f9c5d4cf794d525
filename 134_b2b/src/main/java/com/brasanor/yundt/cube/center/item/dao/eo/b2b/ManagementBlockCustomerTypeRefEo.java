/*
 * Maps one row of it_management_block_customer_type_ref, linking a management block id to a
 * customer type id. Both columns are Long, so either can be null before it is set. toString prints
 * them with the inherited id, create and update person and time, instance, tenant and dr values.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 管控类型关系表
 * 
 * @property managementBlockId
 * @property customerTypeId
 */
@Table(name = "it_management_block_customer_type_ref")
public class ManagementBlockCustomerTypeRefEo extends BaseEo {

	/**
	 * Matches the management_block_id column of the other ref tables in this package, but no
	 * annotation ties it to ManagementBlockEo.
	 */
	@Column(name = "management_block_id")
	private Long managementBlockId;

	/**
	 * Numeric id, unlike the String area code kept by the area relation.
	 */
	@Column(name = "customer_type_id")
	private Long customerTypeId;

	public Long getManagementBlockId() {
		return managementBlockId;
	}

	public void setManagementBlockId(Long managementBlockId) {
		this.managementBlockId = managementBlockId;
	}

	public Long getCustomerTypeId() {
		return customerTypeId;
	}

	public void setCustomerTypeId(Long value) {
		this.customerTypeId = value;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
				.append("management_block_id", getManagementBlockId()).append("customer_type_id", getCustomerTypeId())
				.append("create_person", getCreatePerson()).append("create_time", getCreateTime())
				.append("update_person", getUpdatePerson()).append("update_time", getUpdateTime())
				.append("instance_id", getInstanceId()).append("tenant_id", getTenantId()).append("dr", getDr())
				.toString();
	}
}
