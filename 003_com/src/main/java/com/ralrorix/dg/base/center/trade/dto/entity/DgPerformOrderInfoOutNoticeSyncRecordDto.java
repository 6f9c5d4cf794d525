/*
 * Transfers one record of syncing an outbound-notice result for a delivery order: the
 * organization, the order id, the delivery and outbound notice numbers, a sync status and the raw
 * result JSON. It extends CanExtensionDto, parameterised with the empty extension type declared
 * alongside it, whose fastjson annotation hands deserialization to DgExtJsonDeserializer. Lombok
 * supplies the getters and setters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货单出库结果同步记录传输对象
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderInfoOutNoticeSyncRecordDto", description = "发货单出库结果同步记录传输对象")
@Getter
@Setter
public class DgPerformOrderInfoOutNoticeSyncRecordDto extends CanExtensionDto<DgPerformOrderInfoOutNoticeSyncRecordDtoExtension> {


    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    @ApiModelProperty(name = "deliveryNoticeOrderNo", value = "发货通知单单号")
    private String deliveryNoticeOrderNo;
    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单单号")
    private String outNoticeOrderNo;
    /**
     * A plain String, so the ACCEPT and FINISH values named in the annotation are not enforced
     * here.
     */
    @ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
    private String outNoticeResultSyncStatus;
    /**
     * Kept as an unparsed String; this class never reads or validates its content.
     */
    @ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
    private String outNoticeResultJson;


    /**
     * Written out because the eight-argument constructor below suppresses Java's implicit default
     * constructor.
     */
    public DgPerformOrderInfoOutNoticeSyncRecordDto() {
    }

    public DgPerformOrderInfoOutNoticeSyncRecordDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String deliveryNoticeOrderNo, String outNoticeOrderNo, String outNoticeResultSyncStatus, String outNoticeResultJson) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.deliveryNoticeOrderNo = deliveryNoticeOrderNo;
        this.outNoticeOrderNo = outNoticeOrderNo;
        this.outNoticeResultSyncStatus = outNoticeResultSyncStatus;
        this.outNoticeResultJson = outNoticeResultJson;
    }
}
