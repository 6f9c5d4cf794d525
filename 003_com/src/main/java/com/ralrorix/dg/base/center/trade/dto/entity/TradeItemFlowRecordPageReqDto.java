/*
 * Carries the criteria for a paged query of business-order trade flow records; paging inputs come
 * from BasePageDto, while these fields describe the order, pay item and flow. Lombok generates
 * accessors, equals, hashCode, toString, a no-argument constructor and one taking only the fields
 * declared here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * <p>
 * 业务单交易流水表
 * </p>
 */
@Data
@ApiModel(value = "TradeItemFlowRecordPageReqDto", description = "业务单交易流水表分页查询对象")
@AllArgsConstructor
@NoArgsConstructor
public class TradeItemFlowRecordPageReqDto extends BasePageDto {

    /**
     * Codes are plain strings, so a value outside the listed ones is not rejected by this class.
     */
    @ApiModelProperty(name = "bizOrderType", value = "关联支付项业务类型，SALEORDER：销售订单")
    private String bizOrderType;

    @ApiModelProperty(name = "bizOrderNo", value = "关联支付项业务单号")
    private String bizOrderNo;

    /**
     * Boxed Long, so the id may be left null, which a primitive long would not allow.
     */
    @ApiModelProperty(name = "payItemId", value = "支付项id")
    private Long payItemId;

    @ApiModelProperty(name = "payItemName", value = "支付项名称")
    private String payItemName;

    @ApiModelProperty(name = "payItemType", value = "支付项类型，SUPPLYPRICEPAY：商品供货费用")
    private String payItemType;

    @ApiModelProperty(name = "payFlowType", value = "交易流程类型，PAY：支付项支付，REFUND：支付项退款")
    private String payFlowType;

    @ApiModelProperty(name = "payFlowNo", value = "交易流水号")
    private String payFlowNo;

    /**
     * BigDecimal keeps the amount exact, but equals treats 1.0 and 1.00 as different, so numeric
     * comparisons need compareTo.
     */
    @ApiModelProperty(name = "payFlowAmount", value = "交易金额")
    private BigDecimal payFlowAmount;

    @ApiModelProperty(name = "payFlowStatus", value = "交易流程状态，CREATED：已创建，ACCEPT：已受理，SUCCESS：已完成")
    private String payFlowStatus;

    @ApiModelProperty(name = "payFlowLinkId", value = "交易流水关联内部流水id")
    private String payFlowLinkId;

    @ApiModelProperty(name = "payFlowLinkNo", value = "交易流水关联内部流水号")
    private String payFlowLinkNo;

    @ApiModelProperty(name = "payFlowLinkOutNo", value = "交易流水关联外部流水号")
    private String payFlowLinkOutNo;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
