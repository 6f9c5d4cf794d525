/*
 * Request body that assigns a logical warehouse to an order line under a batch number. The
 * warehouse is given by ID, code and name, and a flag can ask for the carrier assignment to be
 * cleared. Lombok generates only getters and setters here, with no equals or toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "ArrangeWarehouseReqDto", description = "指定仓库的参数对象")
@Getter
@Setter
public class DgArrangeWarehouseReqDto extends BaseDto {
	
	@ApiModelProperty(name = "orderItemId", value = "订单商品主键")
	private Long orderItemId;
	
	@ApiModelProperty(name = "orderId", value = "订单ID")
	private Long orderId;
	
	@ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

	@ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
	private String logicalWarehouseName;
	
	@ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓code")
	private String logicalWarehouseCode;
	
	@ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓ID")
	private Long logicalWarehouseId;

	/**
	 * Starts as FALSE, so a request that omits the flag reads false rather than null.
	 */
	@ApiModelProperty(name = "needCleanShipmentEnterprise", value = "是否需要清楚指定物流, true-清除，false-不清楚")
	private Boolean needCleanShipmentEnterprise = Boolean.FALSE;
}
