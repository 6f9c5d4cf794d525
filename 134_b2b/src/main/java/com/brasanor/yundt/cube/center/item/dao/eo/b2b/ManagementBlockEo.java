/*
 * Maps a management block row in it_management_block, scoped by an item id and a SKU id, with two
 * Integer flags for covering all areas and all customer types. The area, customer type and
 * customer ref tables in this package each carry a management_block_id column that holds this
 * block's id as a plain value. toString gives a multi-line dump of the fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.b2b;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 管控
 * 
 * @property itemId
 * @property skuId
 * @property isAllArea 控制所有区域
 * @property isAllCustomerType 控制所有客户类型
 */
@Table(name = "it_management_block")
public class ManagementBlockEo extends BaseEo {

	@Column(name = "item_id")
	private Long itemId;

	@Column(name = "sku_id")
	private Long skuId;

	/**
	 * Stored as Integer rather than boolean, so it can be null, and callers must check for that
	 * before unboxing or comparing.
	 */
	@Column(name = "is_all_area")
	private Integer isAllArea;

	@Column(name = "is_all_customer_type")
	private Integer isAllCustomerType;

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long value) {
		this.itemId = value;
	}

	public Long getSkuId() {
		return skuId;
	}

	public void setSkuId(Long value) {
		this.skuId = value;
	}

	public Integer getIsAllArea() {
		return isAllArea;
	}

	public void setIsAllArea(Integer value) {
		this.isAllArea = value;
	}

	public Integer getIsAllCustomerType() {
		return isAllCustomerType;
	}

	public void setIsAllCustomerType(Integer value) {
		this.isAllCustomerType = value;
	}

	@Override
	public String toString() {
		// Unlike the ref entities, this prints create_time but not create_person or dr.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).append("id", getId())
				.append("item_id", getItemId()).append("sku_id", getSkuId()).append("is_all_area", getIsAllArea())
				.append("is_all_customer_type", getIsAllCustomerType()).append("create_time", getCreateTime())
				.append("update_person", getUpdatePerson()).append("update_time", getUpdateTime())
				.append("instance_id", getInstanceId()).append("tenant_id", getTenantId()).toString();
	}
}
