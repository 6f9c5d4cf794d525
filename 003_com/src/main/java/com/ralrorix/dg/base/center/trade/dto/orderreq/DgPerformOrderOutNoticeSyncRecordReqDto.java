package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 销售订单出库结果同步记录Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderOutNoticeSyncRecordReqDto", description = "销售订单出库结果同步记录Eo对象")
public class DgPerformOrderOutNoticeSyncRecordReqDto extends RequestDto {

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

}
