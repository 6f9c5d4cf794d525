/*
 * Maps one row of it_management_block_area_ref, linking a management block id to an area code
 * string. The class only holds the two columns behind getters and setters. toString prints them
 * with the inherited BaseEo id, audit, tenant and dr values in multi-line form.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 管控区域关系表
 * 
 * @property managementBlockId
 * @property areaCode
 */
@Table(name = "it_management_block_area_ref")
public class ManagementBlockAreaRefEo extends BaseEo {

	/**
	 * A plain Long column with no relation annotation, so rows are matched to a block by value in
	 * queries, not through a mapped association.
	 */
	@Column(name = "management_block_id")
	private Long managementBlockId;

	@Column(name = "area_code")
	private String areaCode;

	public Long getManagementBlockId() {
		return managementBlockId;
	}

	public void setManagementBlockId(Long value) {
		this.managementBlockId = value;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	@Override
	public String toString() {
		// The area code is printed under the key area_id, so log output shows that label rather
		// than area_code.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
				.append("management_block_id", getManagementBlockId()).append("area_id", getAreaCode())
				.append("create_person", getCreatePerson()).append("create_time", getCreateTime())
				.append("update_person", getUpdatePerson()).append("update_time", getUpdateTime())
				.append("instance_id", getInstanceId()).append("tenant_id", getTenantId()).append("dr", getDr())
				.toString();
	}
}
