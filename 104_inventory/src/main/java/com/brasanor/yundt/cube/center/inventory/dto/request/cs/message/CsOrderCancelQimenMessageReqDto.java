/*
 * Message body for cancelling an inbound or outbound notice document in a warehouse system. It
 * names the document, its warehouse and type, the owner and customer identifiers the warehouse
 * side expects, and a reason. sendLogId links the message to a send-log record. All fields are
 * strings with plain accessors, and nothing here checks or fills them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.message;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsInOutNoticeOrderMessageReqDto", description = "出/入库通知单发送wms消息DTO")
public class CsOrderCancelQimenMessageReqDto extends BaseVo {

    /**
     * ID of the send-log entry for this message, so a result can be written back to the right log
     * row.
     */
    @ApiModelProperty(name = "sendLogId", value = "发送日志ID")
    private String sendLogId;

    @ApiModelProperty(name = "documentNo", value = "单据号")
    private String documentNo;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * Internal document type; its allowed values are listed in the OrderTypeConstant class named
     * in the annotation.
     */
    @ApiModelProperty(name = "documentType", value = "单据类型,com.brasanor.yundt.cube.center.inventory.biz.constant.OrderTypeConstant")
    private String documentType;

    /**
     * Order type sent to the outside gateway, which can differ from documentType; hidden=true
     * keeps it out of the generated API docs but not out of serialization.
     */
    @ApiModelProperty(name = "orderType", value = "传到奇门的字段", hidden = true)
    private String orderType;

    /**
     * Customer identifier as the warehouse system knows it, shown in the docs, unlike ownerCode.
     */
    @ApiModelProperty(name = "customerId", value = "对应wms的customerId")
    private String customerId;

    /**
     * Owner code for the warehouse side; also hidden from the API docs like orderType.
     */
    @ApiModelProperty(name = "ownerCode", value = "对应wms的ownerCode", hidden = true)
    private String ownerCode;

    /**
     * Free-text reason passed on with the cancellation; no length or content check is made here.
     */
    @ApiModelProperty(name = "cancelReason", value = "取消原因")
    private String cancelReason;

    public String getSendLogId() {
        return sendLogId;
    }

    public void setSendLogId(String sendLogId) {
        this.sendLogId = sendLogId;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
