/*
 * Carries one available-stock result, keyed by cargo code, warehouse and batch, back to callers as
 * a subclass of the shared base response type. Lombok's @Data generates the getters, setters,
 * toString, equals and hashCode, so the class holds only annotated fields and no logic.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "TcbjAvilableRespDto", description = "返回信息Dto")
@Data
public class TcbjAvilableRespDto extends BaseRespDto {

	@ApiModelProperty(name = "cargoCode",value = "商品编码")
	private String cargoCode;

	@ApiModelProperty(name = "warehouseCode",value = "仓库编码")
	private String warehouseCode;

	@ApiModelProperty(name = "batch",value = "批次")
	private String batch;

	/**
	 * Per-row quantities are Double and may be fractional, while the three total fields below are
	 * whole-number Integers; all six are boxed types, so any of them may be null when unset.
	 */
	@ApiModelProperty(name = "balance")
	private Double balance;

	@ApiModelProperty(name = "preempt")
	private Double preempt;

	@ApiModelProperty(name = "available")
	private Double available;

	@ApiModelProperty(name = "balance")
	private Integer totalBalance;

	@ApiModelProperty(name = "preempt")
	private Integer totalPreempt;

	@ApiModelProperty(name = "available")
	private Integer totalAvailable;

	@ApiModelProperty(name = "dealTenantId", value = "dealTenantId")
	private Long dealTenantId;

	@ApiModelProperty(name = "dealTenantName", value = "dealTenantName")
	private String dealTenantName;

	@ApiModelProperty(name = "warehouseName", value = "warehouseName")
	private String warehouseName;

	@ApiModelProperty(name = "externalCode", value = "externalCode")
	private String externalCode;
}
