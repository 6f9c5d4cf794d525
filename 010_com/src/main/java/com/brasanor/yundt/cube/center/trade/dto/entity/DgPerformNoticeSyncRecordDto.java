/*
 * Holds one inbound or outbound result sync record. It links a notice order and its result notice
 * to a business document, an organization and a carrier, and carries totals and the raw result
 * payload. Lombok generates a getter and a setter for every field. The Swagger annotations label
 * each field for the API docs. The item and shipping DTOs in this package each carry a recordId
 * that is labelled as the sync record id.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 *  出入库结果同步记录传输对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="DgPerformNoticeSyncRecordDto", description="出入库结果同步记录传输对象")
public class DgPerformNoticeSyncRecordDto extends BaseDto {

    @ApiModelProperty(name = "shippingCompany", value = "物流公司名称")
    private String shippingCompany;

    @ApiModelProperty(name = "businessId", value = "业务单id")
    private Long businessId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "noticeOrderNo", value = "通知单单号")
    private String noticeOrderNo;

    /**
     * BigDecimal keeps fractional carton counts exact. Like every reference field here, it stays
     * null until it is set.
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private java.math.BigDecimal totalCartons;

    @ApiModelProperty(name = "businessNo", value = "业务单编号")
    private String businessNo;

    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private java.math.BigDecimal totalQuantity;

    /**
     * The status is a plain String, so nothing in this class limits it to the two labelled values.
     */
    @ApiModelProperty(name = "noticeResultSyncStatus", value = "出库结果同步记录状态 ACCEPT 已受理待同步，FINISH 已完成")
    private String noticeResultSyncStatus;

    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    /**
     * The extension class declares no fields of its own, so any extra attributes come from BaseVo.
     */
    @ApiModelProperty(name = "extensionDto", value = "出入库结果同步记录传输对象扩展类")
    private DgPerformNoticeSyncRecordDtoExtension extensionDto;

    @ApiModelProperty(name = "cancelReason", value = "取消原因")
    private String cancelReason;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    @ApiModelProperty(name = "resultNoticeOrderNo", value = "结果通知单单号")
    private String resultNoticeOrderNo;

    @ApiModelProperty(name = "shippingCompanyPhone", value = "物流供应商电话")
    private String shippingCompanyPhone;

    /**
     * The payload is stored as text exactly as given; nothing in this class parses or checks it.
     */
    @ApiModelProperty(name = "noticeResultJson", value = "结果原始json串")
    private String noticeResultJson;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * An Integer lets null stand apart from the two labelled business type codes.
     */
    @ApiModelProperty(name = "businessType", value = "1. 发货单，2. 入库单")
    private Integer businessType;
}
