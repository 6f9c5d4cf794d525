/*
 * Describes one inventory change request: the warehouse and cargo it touches, the quantity, the
 * change type and status as free strings, and a flag about checking stock first. Fields are set
 * and read through plain accessors with no validation.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "StorageChangeReqDto", description = "库存变更dto")
public class StorageChangeReqDto extends BaseReqDto {
	/**
	 * 变更类型
	 */
	@ApiModelProperty(name = "changeType", value = "变更类型")
	private String changeType;

	/**
	 * 状态
	 */
	@ApiModelProperty(name = "status", value = "状态")
	private String status;

	/**
	 * 是否需要检查库存
	 */
	@ApiModelProperty(name = "ifNotCheckStorage", value = "是否需要检查库存")
	private boolean ifNotCheckStorage;

	/**
	 * 仓库ID
	 */
	@ApiModelProperty(name = "warehouseId", value = "仓库ID")
	private Long warehouseId;

	/**
	 * 货品ID
	 */
	@ApiModelProperty(name = "cargoId", value = "货品ID")
	private Long cargoId;

	/**
	 * 货品数
	 */
	@ApiModelProperty(name = "balance", value = "货品数")
	private BigDecimal balance;

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The flag is a primitive boolean, so it reads false when never set; the is-prefixed getter
	 * makes the bean property name ifNotCheckStorage.
	 */
	public boolean isIfNotCheckStorage() {
		return ifNotCheckStorage;
	}

	public void setIfNotCheckStorage(boolean ifNotCheckStorage) {
		this.ifNotCheckStorage = ifNotCheckStorage;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getCargoId() {
		return cargoId;
	}

	public void setCargoId(Long cargoId) {
		this.cargoId = cargoId;
	}

	/**
	 * Quantity is a BigDecimal, so fractional amounts are allowed and arrive exactly as sent.
	 */
	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
}
