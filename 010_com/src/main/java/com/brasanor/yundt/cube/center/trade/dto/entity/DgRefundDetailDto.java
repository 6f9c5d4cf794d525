/*
 * Carries one refund record: the amount, quantity and type, the account, way and trade number
 * used, the business order it belongs to, its status and time, plus per-item refund lines. Lombok
 * generates plain accessors, and no field is validated or defaulted.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 退款明细表传输对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="DgRefundDetailDto", description="退款明细表传输对象")
public class DgRefundDetailDto extends BaseDto {

    @ApiModelProperty(name = "refundNum", value = "退款数量")
    private Integer refundNum;


    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * The description gives 1 for an amount refund and 2 for a quantity refund, but any Integer,
     * including null, is accepted here.
     */
    @ApiModelProperty(name = "refundType", value = "退款类型，1：金额；2：数量")
    private Integer refundType;


    @ApiModelProperty(name = "refundOrderNo", value = "退款单号")
    private String refundOrderNo;


    /**
     * Lombok's setter stores the given list reference directly, so later changes to that list show
     * through this object; it is null until set.
     */
    @ApiModelProperty(name = "refundItemDtoList", value = "商品退款明细")
    private List<DgRefundItemDto> refundItemDtoList;


    @ApiModelProperty(name = "extensionDto", value = "退款明细表传输对象扩展类")
    private DgRefundDetailDtoExtension extensionDto;


    @ApiModelProperty(name = "refundAccount", value = "退款账户")
    private String refundAccount;


    @ApiModelProperty(name = "bizOrderNo", value = "业务单号")
    private String bizOrderNo;


    /**
     * BigDecimal keeps money exact; use compareTo rather than equals when comparing, because
     * equals also checks scale, so 1.0 and 1.00 differ.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;


    /**
     * The getter returns the same mutable Date instance that was set, not a copy.
     */
    @ApiModelProperty(name = "refundTime", value = "退款时间")
    private Date refundTime;


    @ApiModelProperty(name = "refundAccountName", value = "退款账户名称")
    private String refundAccountName;


    @ApiModelProperty(name = "bizOrderId", value = "业务单ID")
    private Long bizOrderId;


    @ApiModelProperty(name = "refundWay", value = "退款方式")
    private String refundWay;


    @ApiModelProperty(name = "refundTradeNo", value = "退款交易单号")
    private String refundTradeNo;


    @ApiModelProperty(name = "bizOrderType", value = "业务单类型")
    private String bizOrderType;


    @ApiModelProperty(name = "refundId", value = "退款ID")
    private Long refundId;


    @ApiModelProperty(name = "status", value = "状态")
    private String status;

}
