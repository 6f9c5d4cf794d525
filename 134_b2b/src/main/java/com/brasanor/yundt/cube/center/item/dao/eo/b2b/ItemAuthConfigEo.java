/*
 * Maps one row of table it_item_auth_config, pairing a Long organization id with a String
 * third-party id. Columns are bound by their @Column names, and any other persisted fields come
 * from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "it_item_auth_config")
public class ItemAuthConfigEo extends CubeBaseEo {

	@Column(name = "organization_id")
	private Long organizationId;

	@Column(name = "third_party_id")
	private String thirdPartyId;

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getThirdPartyId() {
		return thirdPartyId;
	}

	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}
}
