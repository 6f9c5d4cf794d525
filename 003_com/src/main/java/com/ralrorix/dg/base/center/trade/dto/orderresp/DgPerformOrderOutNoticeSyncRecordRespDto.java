/*
 * Carries one record of a sales order's outbound-result sync in a response: the owning
 * organization, the order id, the delivery notice and outbound notice numbers, a sync status and
 * the outbound result as raw JSON text. Each field has a plain setter and getter, and no logic
 * runs here.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 销售订单出库结果同步记录Eo对象
 */
@ApiModel(value = "DgPerformOrderOutNoticeSyncRecordRespDto", description = "销售订单出库结果同步记录Eo对象")
public class DgPerformOrderOutNoticeSyncRecordRespDto extends BaseRespDto {

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	/**
	 * 组织id
	 */
	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织code
	 */
	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织code")
	private String organizationName;

	/**
	 * 订单id
	 */
	@ApiModelProperty(name = "orderId", value = "订单id")
	private Long orderId;

	/**
	 * 发货通知单单号
	 */
	@ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
	private String deliveryNoticeOrderNo;

	/**
	 * 出库通知单单号
	 */
	@ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
	private String outNoticeOrderNo;

	/**
	 * 出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成
	 */
	@ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
	private String outNoticeResultSyncStatus;

	/**
	 * 出库结果原始json串
	 */
	@ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
	private String outNoticeResultJson;

	/**
	 * Setters keep the given value as is and accept null; getters return it unchanged.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Long getOrganizationId() {
		return this.organizationId;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationCode() {
		return this.organizationCode;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName() {
		return this.organizationName;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	/**
	 * deliveryNoticeOrderNo and outNoticeOrderNo are separate free strings. Nothing here links one
	 * to the other or to orderId.
	 */
	public void setDeliveryNoticeOrderNo(String deliveryNoticeOrderNo) {
		this.deliveryNoticeOrderNo = deliveryNoticeOrderNo;
	}

	public String getDeliveryNoticeOrderNo() {
		return this.deliveryNoticeOrderNo;
	}

	public void setOutNoticeOrderNo(String outNoticeOrderNo) {
		this.outNoticeOrderNo = outNoticeOrderNo;
	}

	public String getOutNoticeOrderNo() {
		return this.outNoticeOrderNo;
	}

	/**
	 * Any String is accepted. The status codes named on the field, ACCEPT and FINISH, are not
	 * checked, so callers must compare the text themselves.
	 */
	public void setOutNoticeResultSyncStatus(String outNoticeResultSyncStatus) {
		this.outNoticeResultSyncStatus = outNoticeResultSyncStatus;
	}

	public String getOutNoticeResultSyncStatus() {
		return this.outNoticeResultSyncStatus;
	}

	/**
	 * The JSON is kept as text and is not parsed or validated here, so a malformed or empty string
	 * is stored and returned unchanged; readers must parse it themselves.
	 */
	public void setOutNoticeResultJson(String outNoticeResultJson) {
		this.outNoticeResultJson = outNoticeResultJson;
	}

	public String getOutNoticeResultJson() {
		return this.outNoticeResultJson;
	}

}
