package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 退款明细 分页查询
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RefundDetailPageReqDto", description = "分页查询对象")
public class RefundDetailPageReqDto extends BasePageDto {


    /**
     * 退款流水号
     */
    @ApiModelProperty(name = "refundNo", value = "退款流水号")
    private String refundNo;
    /**
     * 支付流水号 用于跟支付中心后或外部系统对接
     */
    @ApiModelProperty(name = "payNo", value = "支付流水号 用于跟支付中心后或外部系统对接")
    private String payNo;
    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;
    /**
     * 支付方式
     */
    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;
    /**
     * 已退款金额
     */
    @ApiModelProperty(name = "refundedAmount", value = "已退款金额")
    private BigDecimal refundedAmount;


}
