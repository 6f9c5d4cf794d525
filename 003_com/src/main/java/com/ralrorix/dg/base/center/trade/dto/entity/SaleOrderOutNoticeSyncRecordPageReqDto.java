/*
 * Holds the same eight fields as SaleOrderOutNoticeSyncRecordDto, in the same order, but extends
 * BasePageDto instead of the extension base, so it carries these values alongside what that base
 * adds for a paged query. Lombok generates the getters and setters, and the two constructors
 * mirror those of the record DTO.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 销售订单出库通知单结果同步记录
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderOutNoticeSyncRecordPageReqDto", description = "销售订单出库结果同步记录分页查询对象")
public class SaleOrderOutNoticeSyncRecordPageReqDto extends BasePageDto {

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
     * Typed as String, so the ACCEPT and FINISH values from the label are a convention only; any
     * value or null passes through unchecked.
     */
    @ApiModelProperty(name = "outNoticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
    private String outNoticeResultSyncStatus;

    @ApiModelProperty(name = "outNoticeResultJson", value = "出库结果原始json串")
    private String outNoticeResultJson;

    public SaleOrderOutNoticeSyncRecordPageReqDto(){
        //Default Constructor
    }

    /**
     * Positional assignment with no checks; deliveryNoticeOrderNo and outNoticeOrderNo are
     * adjacent Strings, so swapped arguments compile and go unnoticed.
     */
    public SaleOrderOutNoticeSyncRecordPageReqDto(Long organizationId, String organizationCode, String organizationName,Long orderId,String deliveryNoticeOrderNo,String outNoticeOrderNo,String outNoticeResultSyncStatus,String outNoticeResultJson){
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
