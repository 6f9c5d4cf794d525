/*
 * Maps one row of it_management_customer_ref, pairing a customer id with a management block id.
 * Both are Long columns with no mapped association, so the link to a block works only by matching
 * values. toString prints both with the inherited id, audit, tenant and dr values in multi-line
 * form.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 以管控为准客户关系表
 * 
 * @property customerId
 * @property managementBlockId
 */
@Table(name = "it_management_customer_ref")
public class ManagementCustomerRefEo extends BaseEo {

	/**
	 * Customer is referenced only by id, and nothing in this class stops the same customer and
	 * block pair from being stored twice.
	 */
	@Column(name = "customer_id")
	private Long customerId;

	@Column(name = "management_block_id")
	private Long managementBlockId;

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long value) {
		this.customerId = value;
	}

	public Long getManagementBlockId() {
		return managementBlockId;
	}

	public void setManagementBlockId(Long value) {
		this.managementBlockId = value;
	}

	@Override
	public String toString() {
		// The customer id comes before the block id here, the reverse of the order used by the
		// other ref entities.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
				.append("customer_id", getCustomerId()).append("management_block_id", getManagementBlockId())
				.append("create_person", getCreatePerson()).append("create_time", getCreateTime())
				.append("update_person", getUpdatePerson()).append("update_time", getUpdateTime())
				.append("instance_id", getInstanceId()).append("tenant_id", getTenantId()).append("dr", getDr())
				.toString();
	}
}
