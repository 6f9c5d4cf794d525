/*
 * Response object for one order refund, holding the refund and payment serial numbers, the refund,
 * payment and already-refunded amounts, the payment and refund methods, the refund status and the
 * refund trade number. It extends BaseVo rather than BaseRespDto, and Lombok @Data generates its
 * accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 订单退款详情
 * </p>
 */
@ApiModel(value = "RefundDetailRespDto", description = "订单退款详情")
@Data
public class RefundDetailRespDto extends BaseVo {

    /**
     * Unlike the other fields, it is protected and unannotated, so it carries no Swagger
     * description.
     */
    protected java.lang.Long id;

    @ApiModelProperty(name = "refundNo", value = "退款流水号")
    private String refundNo;
    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount; // 退款金额
    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod; // 支付方式
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount; // 支付金额
    @ApiModelProperty(name = "refundedAmount", value = "已退款金额")
    private BigDecimal refundedAmount; // 已退款金额
    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    private String refundStatus; // 退款状态
    /**
     * Display text for refundStatus, kept beside the raw code and without a Swagger description.
     */
    private String refundStatusStr; // 退款状态显示文本

    @ApiModelProperty(name = "refundMethod", value = "退款方式")
    private String refundMethod; // 退款方式
    /**
     * Display text for refundMethod, paired with the raw value in the same way.
     */
    private String refundMethodStr; // 退款方式显示文本

    @ApiModelProperty(name = "refundTradeNo", value = "退款交易单号")
    private String refundTradeNo;//退款交易单号
}
