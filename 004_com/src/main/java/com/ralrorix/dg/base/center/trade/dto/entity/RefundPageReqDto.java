/*
 * Holds the refund fields used as a paged query request and extends BasePageDto. Lombok generates
 * a getter and setter for each field, a no-argument constructor, and a constructor taking every
 * field in declaration order. Swagger annotations describe each field in the API documentation,
 * and no logic runs here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RefundPageReqDto", description = "分页查询对象")
public class RefundPageReqDto extends BasePageDto{

    /**
     * The all-args constructor takes its parameters in the order the fields are declared here, so
     * inserting or reordering fields changes that constructor's signature for every caller. As a
     * boxed Long, flowDefId can stay null instead of defaulting to 0 as a primitive long would.
     */
    @ApiModelProperty(name = "flowDefId", value = "流程方案id")
    private Long flowDefId;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "refundNo", value = "退款流水号 退款单号")
    private String refundNo;

    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
    private String extlReturnSrc;

    @ApiModelProperty(name = "extlRefundSerail", value = "外部退款单号")
    private String extlRefundSerail;

    /**
     * The type is a plain String, so the listed codes are not enforced and any text is accepted.
     */
    @ApiModelProperty(name = "refundType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String refundType;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    /**
     * Status codes are held as text, so they compare as the string "1" rather than the integer 1.
     */
    @ApiModelProperty(name = "refundStatus", value = "申请状态 1处理中，2审核，3付款，0关闭")
    private String refundStatus;

    @ApiModelProperty(name = "bizStatus", value = "退款单业务状态")
    private String bizStatus;

    @ApiModelProperty(name = "refundReason", value = "退款原因")
    private String refundReason;

    @ApiModelProperty(name = "refundDesc", value = "退款说明")
    private String refundDesc;

    @ApiModelProperty(name = "refundPaymentType", value = "退款付款方式 1.线上支付 2线下支付")
    private String refundPaymentType;

    /**
     * BigDecimal keeps amounts as exact decimals. For example, 0.10 plus 0.20 gives exactly 0.30,
     * whereas double arithmetic would not.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退款总金额 退款商品金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "refundItemAmount", value = "商品退款金额 退款实际金额")
    private BigDecimal refundItemAmount;

    @ApiModelProperty(name = "refundFreightAmount", value = "物流退款费用 退货物流费用")
    private BigDecimal refundFreightAmount;

    /**
     * The same String field mixes the code "0" with word codes, so it has no single numeric or
     * enum form.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * java.util.Date carries an instant to the millisecond, with no separate time zone field.
     */
    @ApiModelProperty(name = "refundTime", value = "退款完成的时间")
    private Date refundTime;

    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;

    @ApiModelProperty(name = "payNo", value = "")
    private String payNo;

    @ApiModelProperty(name = "discountRefundAmount", value = "")
    private BigDecimal discountRefundAmount;

    @ApiModelProperty(name = "returnNo", value = "退款单号")
    private String returnNo;

    @ApiModelProperty(name = "refundPerson", value = "退款执行人")
    private String refundPerson;

    @ApiModelProperty(name = "remark", value = "退款执行人")
    private String remark;

    /**
     * The shop ID is a Long while the seller ID is a String, so the two identifiers do not share a
     * type.
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

}
