/*
 * Holds one row linking a virtual total warehouse to a channel warehouse and an item it supplies,
 * with a supply type code and item identifiers. Fields are set and read through plain accessors
 * with no checks. Keeping type consistent with the item fields is therefore up to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseRespDto, so inherited fields are serialized with these.
 */
@ApiModel(value = "CsChannelWarehouseItemRespDto", description = "虚拟总仓对渠道仓供货商品明细Eo对象")
public class CsChannelWarehouseItemRespDto extends BaseRespDto {

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	/**
	 * 虚仓总仓ID
	 */
	@ApiModelProperty(name = "virtualId", value = "虚仓总仓ID")
	private Long virtualId;

	/**
	 * 渠道仓库ID
	 */
	@ApiModelProperty(name = "warehouseId", value = "渠道仓库ID")
	private Long warehouseId;

	/**
	 * 类型：0全部商品、1部分商品、2自动同步非管控商品
	 */
	@ApiModelProperty(name = "type", value = "类型：0全部商品、1部分商品、2自动同步非管控商品")
	private String type;

	/**
	 * 商品ID
	 */
	@ApiModelProperty(name = "itemId", value = "商品ID")
	private Long itemId;

	/**
	 * 商品SKU
	 */
	@ApiModelProperty(name = "itemCode", value = "商品SKU")
	private String itemCode;

	/**
	 * 商品名称
	 */
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;


	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public Long getVirtualId() {
		return virtualId;
	}

	public void setVirtualId(Long virtualId) {
		this.virtualId = virtualId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getWarehouseId() {
		return this.warehouseId;
	}

	/**
	 * Type is a String carrying a numeric code, and any string is accepted, including values
	 * outside 0, 1 and 2.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getItemId() {
		return this.itemId;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemName() {
		return this.itemName;
	}
}
