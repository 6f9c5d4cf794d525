/*
 * Request body for adding or modifying a refund handling configuration through
 * IRefundDisposeConfigApi; the same type serves both calls. Apart from the identifying fields, the
 * quota fields come in pairs: an Integer type code and a BigDecimal amount. The pairs cover the
 * returns quota, the gift quota, the discount quota and the returns claw-back. Amounts are
 * BigDecimal so that money values keep exact decimals. RefundDisposeConfigRespDto repeats the same
 * fields.
 */
package com.yx.tcbj.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 退款处理配置
 */
@Data
@ApiModel(value = "RefundDisposeConfigReqDto", description = "退款处理配置")
public class RefundDisposeConfigReqDto {

    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "orderNo", value = "退单号")
    private String orderNo;

    @ApiModelProperty(name = "returnsCause", value = "退货原因 1：质量问题  2：非质量问题")
    private Integer returnsCause;

    @ApiModelProperty(name = "returnsWay", value = "退款计算方式 1：按折扣后实卖金额退  2：按折扣前金额退")
    private Integer returnsWay;

    @ApiModelProperty(name = "realRefundAmount", value = "实退金额")
    private BigDecimal realRefundAmount;

    /**
     * This type code governs returnsQuotaAmount; the gift, discount and claw-back pairs below
     * follow the same type-then-amount layout.
     */
    @ApiModelProperty(name = "returnsQuotaType", value = "退货额度类型 1：扣减  -1：不扣减")
    private Integer returnsQuotaType;

    @ApiModelProperty(name = "returnsQuotaAmount", value = "退货额度金额")
    private BigDecimal returnsQuotaAmount;

    @ApiModelProperty(name = "giftQuotaType", value = "赠品额度金额类型 1：扣减  -1：不扣减")
    private Integer giftQuotaType;

    @ApiModelProperty(name = "giftQuota", value = "赠品额度金额")
    private BigDecimal giftQuota;

    @ApiModelProperty(name = "discountQuotaType", value = "折扣额度类型 1：扣减  -1：不扣减")
    private Integer discountQuotaType;

    @ApiModelProperty(name = "discountQuota", value = "折扣额度金额")
    private BigDecimal discountQuota;

    @ApiModelProperty(name = "returnsBackType", value = "退货额度类型（扣回） 1：扣减  -1：不扣减")
    private Integer returnsBackType;

    @ApiModelProperty(name = "returnsBackAmount", value = "退货额度扣回金额")
    private BigDecimal returnsBackAmount;

    /**
     * Values line up with RefundChannelTypeEnum codes; RefundChannelTypeEnum.formCode turns one
     * into a constant, and gives null for a null or unknown value.
     */
    @ApiModelProperty(name = "refundChannelType", value = "退款渠道类型，1=默认值(退到折扣账户)；2=线下自己退")
    private Integer refundChannelType;
}
