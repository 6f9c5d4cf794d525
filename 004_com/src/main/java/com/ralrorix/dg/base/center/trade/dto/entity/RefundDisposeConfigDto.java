/*
 * Carries one order's refund disposal settings between layers, with Swagger annotations describing
 * each field for the API docs. The fields group into a return cause and a refund calculation way,
 * an actual refund amount, and inner and outer return-quota blocks that each hold an amount due, a
 * ratio and a subtotal. Four flag-plus-amount pairs cover the return, gift, discount and claw-back
 * quotas, where the flag is 1 to deduct or -1 not to. Lombok generates getters, setters and an
 * all-args constructor that takes these fields in declaration order. The type argument ties the
 * inherited extension slot to RefundDisposeConfigDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 退款处置配置 传输对象
 * </p>
 *
 */
@Getter
@Setter
@AllArgsConstructor
@ApiModel(value = "RefundDisposeConfigDto", description = "传输对象")
public class RefundDisposeConfigDto extends CanExtensionDto<RefundDisposeConfigDtoExtension> {


    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;
    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;
    /**
     * 退货原因 1：质量问题  2：非质量问题
     */
    @ApiModelProperty(name = "returnsCause", value = "退货原因 1：质量问题  2：非质量问题")
    private Integer returnsCause;
    /**
     * 退款计算方式 1：按折扣后实卖金额退  2：按折扣前金额退
     */
    @ApiModelProperty(name = "returnsWay", value = "退款计算方式 1：按折扣后实卖金额退  2：按折扣前金额退")
    private Integer returnsWay;
    /**
     * 实退金额
     */
    @ApiModelProperty(name = "realRefundAmount", value = "实退金额")
    private BigDecimal realRefundAmount;
    /**
     * 退货额度内-应退金额
     */
    @ApiModelProperty(name = "returnsInnerQuota", value = "退货额度内-应退金额")
    private BigDecimal returnsInnerQuota;
    /**
     * 退货额度内-实退比例
     */
    @ApiModelProperty(name = "returnsInnerScale", value = "退货额度内-实退比例")
    private BigDecimal returnsInnerScale;
    /**
     * 退货额度内-小计
     */
    @ApiModelProperty(name = "returnsInnerTotal", value = "退货额度内-小计")
    private BigDecimal returnsInnerTotal;
    /**
     * 退货额度外-应退金额
     */
    @ApiModelProperty(name = "returnsOuterQuota", value = "退货额度外-应退金额")
    private BigDecimal returnsOuterQuota;
    /**
     * 退货额度外-实退比例
     */
    @ApiModelProperty(name = "returnsOuterScale", value = "退货额度外-实退比例")
    private BigDecimal returnsOuterScale;
    /**
     * 退货额度外-小计
     */
    @ApiModelProperty(name = "returnsOuterTotal", value = "退货额度外-小计")
    private BigDecimal returnsOuterTotal;
    /**
     * 退货额度类型 1：扣减  -1：不扣减
     */
    @ApiModelProperty(name = "returnsQuotaType", value = "退货额度类型 1：扣减  -1：不扣减")
    private Integer returnsQuotaType;
    /**
     * 退货额度金额
     */
    @ApiModelProperty(name = "returnsQuotaAmount", value = "退货额度金额")
    private BigDecimal returnsQuotaAmount;
    /**
     * 赠品额度金额类型 1：扣减  -1：不扣减
     */
    @ApiModelProperty(name = "giftQuotaType", value = "赠品额度金额类型 1：扣减  -1：不扣减")
    private Integer giftQuotaType;
    /**
     * 赠品额度金额
     */
    @ApiModelProperty(name = "giftQuota", value = "赠品额度金额")
    private BigDecimal giftQuota;
    /**
     * 折扣额度类型 1：扣减  -1：不扣减
     */
    @ApiModelProperty(name = "discountQuotaType", value = "折扣额度类型 1：扣减  -1：不扣减")
    private Integer discountQuotaType;
    /**
     * 折扣额度金额
     */
    @ApiModelProperty(name = "discountQuota", value = "折扣额度金额")
    private BigDecimal discountQuota;
    /**
     * 退货额度类型（扣回） 1：扣减  -1：不扣减
     */
    @ApiModelProperty(name = "returnsBackType", value = "退货额度类型（扣回） 1：扣减  -1：不扣减")
    private Integer returnsBackType;
    /**
     * 退货额度扣回金额
     */
    @ApiModelProperty(name = "returnsBackAmount", value = "退货额度扣回金额")
    private BigDecimal returnsBackAmount;
    /**
     * 退款渠道类型，1=默认值(退到折扣账户)；2=线下自己退
     */
    @ApiModelProperty(name = "refundChannelType", value = "退款渠道类型，1=默认值(退到折扣账户)；2=线下自己退")
    private Integer refundChannelType;


    /**
     * Written out because declaring the Lombok all-args constructor stops Java from supplying a
     * default one. This no-args form lets callers such as JSON deserializers create an instance
     * and fill it through setters, and every field stays null until it is set. Adding a field
     * gives the all-args constructor a new parameter at that field's position, which shifts
     * existing positional calls.
     */
    public RefundDisposeConfigDto() {
    }



}
