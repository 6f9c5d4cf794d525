/*
 * Carries the fields for creating one inventory-sharing configuration: its code and name, whether
 * it shares by ratio or by quantity, the amount, an enable/disable status, and the main virtual
 * warehouse it belongs to. Each field is a plain property whose getter and setter store and return
 * the value as given, with no checks and no defaults, so any rule on the values lies with the code
 * that reads this object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value="csInventorySharedAddReqDto", description="新增Dto")
public class CsInventorySharedAddReqDto implements Serializable {

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="sharedType", value="共享配置类型,ratio-按比例配置,quantity-按数量配置")
	private String sharedType;

	/**
	 * The meaning of this number depends on sharedType: under ratio, 25 stands for 25 percent;
	 * under quantity, 25 stands for 25 units. BigDecimal keeps the scale, so 25 and 25.00 are
	 * unequal under equals but equal under compareTo.
	 */
	@ApiModelProperty(name="sharedNumerical", value="数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
	private BigDecimal sharedNumerical;

	@ApiModelProperty(name="sharedStatus", value="状态,enable-启用,disable-禁用")
	private String sharedStatus;

	@ApiModelProperty(name="virtualWarehouseCode", value="主虚仓仓库编码")
	private String virtualWarehouseCode;

	@ApiModelProperty(name="virtualWarehouseName", value="主虚仓仓库名称")
	private String virtualWarehouseName;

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

	public String getSharedType() {
		return sharedType;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}

	public BigDecimal getSharedNumerical() {
		return sharedNumerical;
	}

	public void setSharedNumerical(BigDecimal sharedNumerical) {
		this.sharedNumerical = sharedNumerical;
	}

	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}

	public String getVirtualWarehouseCode() {
		return virtualWarehouseCode;
	}

	public void setVirtualWarehouseCode(String virtualWarehouseCode) {
		this.virtualWarehouseCode = virtualWarehouseCode;
	}

	public String getVirtualWarehouseName() {
		return virtualWarehouseName;
	}

	public void setVirtualWarehouseName(String virtualWarehouseName) {
		this.virtualWarehouseName = virtualWarehouseName;
	}
}
