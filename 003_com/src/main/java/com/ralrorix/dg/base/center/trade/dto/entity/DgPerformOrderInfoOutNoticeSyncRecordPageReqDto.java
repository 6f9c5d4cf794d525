/*
 * Holds the criteria for a paged query of outbound-notice result sync records, with the same eight
 * fields, in the same order, as the record transfer object. Unlike that object it extends
 * BasePageDto, so it carries whatever paging fields that base defines and has no extension object.
 * Lombok generates the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货单出库结果同步记录分页查询对象
 * </p>
 *
 * @description com.ralrorix.dg.base.center.trade.dto.entity.DgPerformOrderInfoOutNoticeSyncRecordPageReqDto
 */
@ApiModel(value = "DgPerformOrderInfoOutNoticeSyncRecordPageReqDto", description = "发货单出库结果同步记录分页查询对象")
@Getter
@Setter
public class DgPerformOrderInfoOutNoticeSyncRecordPageReqDto extends BasePageDto {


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
     * The status is an unrestricted String here, as in the record object, so any value can be set.
     */
    @ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
    private String outNoticeResultSyncStatus;
    @ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
    private String outNoticeResultJson;

    /**
     * Required explicitly, since the all-field constructor removes the implicit default one.
     */
    public DgPerformOrderInfoOutNoticeSyncRecordPageReqDto() {
    }

    /**
     * The parameter order matches the record transfer object's constructor exactly, so the same
     * argument list builds either type; the values are stored as passed, with no checks.
     */
    public DgPerformOrderInfoOutNoticeSyncRecordPageReqDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String deliveryNoticeOrderNo, String outNoticeOrderNo, String outNoticeResultSyncStatus, String outNoticeResultJson) {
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
