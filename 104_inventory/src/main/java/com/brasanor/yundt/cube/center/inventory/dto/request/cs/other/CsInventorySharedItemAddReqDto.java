/*
 * Describes one SKU to attach to an inventory-sharing configuration: the configuration's code and
 * name, the SKU's code and name, and an enable/disable status for that item. Its fields match
 * those of the item update request one for one, and like the other requests here it only stores
 * and returns values without checking them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="csInventorySharedItemAddReqDto", description="新增Dto")
public class CsInventorySharedItemAddReqDto implements Serializable {

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="skuCode", value="商品sku编码")
	private String skuCode;

	@ApiModelProperty(name="skuName", value="商品sku名称")
	private String skuName;

	/**
	 * Status for this SKU line, kept separately from the configuration's own sharedStatus.
	 */
	@ApiModelProperty(name="status", value="状态,enable-启用,disable-禁用")
	private String status;

	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}

	public String getSharedName() {
		return sharedName;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
