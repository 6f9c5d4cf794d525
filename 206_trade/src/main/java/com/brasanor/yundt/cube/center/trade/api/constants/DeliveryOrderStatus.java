/*
 * String status values for delivery orders. They cover initialisation, locking, submission to
 * inventory, partial or complete outbound, receipt confirmation, signing, shipment, cancellation
 * and failure.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import io.swagger.annotations.ApiModelProperty;

/**
 * 发货单状态枚举
 */
public interface DeliveryOrderStatus {
	@ApiModelProperty(value = "初始化")
	String INIT = "INIT";

	@ApiModelProperty(value = "已经锁定")
	String LOCK = "LOCK";

	@ApiModelProperty(value = "已提交库存系统")
	String ACCEPT = "ACCEPT";

	@ApiModelProperty(value = "部分已出库")
	String OUT_PART = "OUT_PART";

	@ApiModelProperty(value = "出库完成")
	String OUT_SUCCESS = "OUT_SUCCESS";

	@ApiModelProperty(value = "已确认收货")
	String SUCEESS = "SUCEESS";

	@ApiModelProperty(value = "取消发货")
	String CANCEL = "CANCEL";

	@ApiModelProperty(value = "发货失败")
	String FAIL = "FAIL";

	@ApiModelProperty("签收")
	String SIGNED = "SIGNED";

	@ApiModelProperty("已发货")
	String DELIVERED = "DELIVERED";
}
