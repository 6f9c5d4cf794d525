/*
 * Response DTO for a record of syncing a sales order's outbound result, annotated for Swagger
 * docs. It ties one order id and organization to a delivery notice number and an out-notice
 * number, a sync status string and the raw result JSON. Each accessor only reads or writes its
 * field with no validation, parsing or status logic, so whoever fills the object sets the status
 * and keeps the JSON consistent with it. It extends BaseRespDto and so also carries that type's
 * members.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 销售订单出库结果同步记录Eo对象信息
 *
 */
@ApiModel(value = "SaleOrderOutNoticeSyncRecordRespDto", description = "销售订单出库结果同步记录Eo对象")
public class DgSaleOrderOutNoticeSyncRecordRespDto extends BaseRespDto {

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

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }
    
    public void setOrganizationId(Long organizationId) {
         this.organizationId = organizationId;
     }
     public Long getOrganizationId() {
         return organizationId;
     }
    
    public void setOrganizationCode(String organizationCode) {
         this.organizationCode = organizationCode;
     }
     public String getOrganizationCode() {
         return organizationCode;
     }
    
    public void setOrganizationName(String organizationName) {
         this.organizationName = organizationName;
     }
     public String getOrganizationName() {
         return organizationName;
     }
    
    /**
     * The order is referenced only by id; several records can point at the same order.
     */
    public void setOrderId(Long orderId) {
         this.orderId = orderId;
     }
     public Long getOrderId() {
         return orderId;
     }
    
    /**
     * Delivery notice number and out-notice number are separate strings; nothing here links or
     * checks them against each other.
     */
    public void setDeliveryNoticeOrderNo(String deliveryNoticeOrderNo) {
         this.deliveryNoticeOrderNo = deliveryNoticeOrderNo;
     }
     public String getDeliveryNoticeOrderNo() {
         return deliveryNoticeOrderNo;
     }
    
    public void setOutNoticeOrderNo(String outNoticeOrderNo) {
         this.outNoticeOrderNo = outNoticeOrderNo;
     }
     public String getOutNoticeOrderNo() {
         return outNoticeOrderNo;
     }
    
    /**
     * The status is a plain String, not an enum, so any value is accepted, including values other
     * than those listed in the field's comment, and null.
     */
    public void setOutNoticeResultSyncStatus(String outNoticeResultSyncStatus) {
         this.outNoticeResultSyncStatus = outNoticeResultSyncStatus;
     }
     public String getOutNoticeResultSyncStatus() {
         return outNoticeResultSyncStatus;
     }
    
    /**
     * The JSON is stored as a raw string and never parsed here; malformed JSON passes through
     * unchanged, and the getter returns exactly the text that was set.
     */
    public void setOutNoticeResultJson(String outNoticeResultJson) {
         this.outNoticeResultJson = outNoticeResultJson;
     }
     public String getOutNoticeResultJson() {
         return outNoticeResultJson;
     }
}
