/*
 * Holds one record of a sale order's outbound-result sync: the owning organization, the order id,
 * the delivery and outbound notice numbers, a sync status and the raw result JSON. Each field has
 * a plain getter and setter, and the class does no parsing or status checking, so any value set is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SaleOrderOutNoticeSyncRecordReqDto", description = "销售订单出库结果同步记录Eo对象")
public class SaleOrderOutNoticeSyncRecordReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	@ApiModelProperty(name = "organizationName", value = "组织code")
	private String organizationName;

    /**
     * orderId is a Long here, unlike the String saleOrderId used by the invoicing request types.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

	@ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
	private String deliveryNoticeOrderNo;

	@ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
	private String outNoticeOrderNo;

	/**
	 * The status takes the strings ACCEPT (accepted and waiting to sync) or FINISH (done) per its
	 * annotation. Since it is a plain String, any other value is stored as is.
	 */
	@ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
	private String outNoticeResultSyncStatus;

	/**
	 * The outbound result is kept as the raw JSON text it arrived in, and readers must parse it
	 * themselves.
	 */
	@ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
	private String outNoticeResultJson;


    public void setId (Long id) {
        this.id=id;
    }

    public Long getId () {
        return id;
    }

	public void setOrganizationId (Long organizationId) {
		this.organizationId=organizationId;
	}

	public Long getOrganizationId () {
		return organizationId;
	}

	public void setOrganizationCode (String organizationCode) {
		this.organizationCode=organizationCode;
	}

	public String getOrganizationCode () {
		return organizationCode;
	}

	public void setOrganizationName (String organizationName) {
		this.organizationName=organizationName;
	}

	public String getOrganizationName () {
		return organizationName;
	}

    public void setOrderId (Long orderId) {
        this.orderId=orderId;
    }

    public Long getOrderId () {
        return orderId;
    }

	public void setDeliveryNoticeOrderNo (String deliveryNoticeOrderNo) {
		this.deliveryNoticeOrderNo=deliveryNoticeOrderNo;
	}

	public String getDeliveryNoticeOrderNo () {
		return deliveryNoticeOrderNo;
	}

	public void setOutNoticeOrderNo (String outNoticeOrderNo) {
		this.outNoticeOrderNo=outNoticeOrderNo;
	}

	public String getOutNoticeOrderNo () {
		return outNoticeOrderNo;
	}

	/**
	 * The setter does not restrict the status to ACCEPT or FINISH and does not check the order of
	 * moves between them.
	 */
	public void setOutNoticeResultSyncStatus (String outNoticeResultSyncStatus) {
		this.outNoticeResultSyncStatus=outNoticeResultSyncStatus;
	}

	public String getOutNoticeResultSyncStatus () {
		return outNoticeResultSyncStatus;
	}

	/**
	 * Stores the JSON text without checking that it is well-formed, so invalid JSON only fails
	 * when a reader parses it.
	 */
	public void setOutNoticeResultJson (String outNoticeResultJson) {
		this.outNoticeResultJson=outNoticeResultJson;
	}

	public String getOutNoticeResultJson () {
		return outNoticeResultJson;
	}

}
