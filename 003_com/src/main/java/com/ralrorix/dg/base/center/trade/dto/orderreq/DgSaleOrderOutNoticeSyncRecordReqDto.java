/*
 * Records one sync of an outbound result for a sale order. It holds the order id, the delivery
 * notice and outbound notice numbers the result relates to, a sync status string and the raw
 * result JSON, along with the owning organization. Each field has its own Lombok getter and
 * setter.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "SaleOrderOutNoticeSyncRecordReqDto", description = "销售订单出库结果同步记录Eo对象")
public class DgSaleOrderOutNoticeSyncRecordReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键id")
	@Setter
	@Getter
	private Long id;

	@ApiModelProperty(name = "organizationId", value = "组织id")
	@Setter
	@Getter
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	@Setter
	@Getter
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织code")
	@Setter
	@Getter
	private String organizationName;

	@ApiModelProperty(name = "orderId", value = "订单id")
	@Setter
	@Getter
	private Long orderId;

	@ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
	@Setter
	@Getter
	private String deliveryNoticeOrderNo;

	@ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
	@Setter
	@Getter
	private String outNoticeOrderNo;

	/**
	 * A free string; the documented values are ACCEPT, received and awaiting sync, and FINISH,
	 * completed, but nothing here limits it to them.
	 */
	@ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
	@Setter
	@Getter
	private String outNoticeResultSyncStatus;

	@ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
	@Setter
	@Getter
	private String outNoticeResultJson;
}
