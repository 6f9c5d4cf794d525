/*
 * Order row used for reconciliation: trade, order and third-party order numbers, sales channel and
 * shop, three amounts, the pay time and the reconciliation type; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value = "OrderCompareVo", description = "对账订单")
public class OrderCompareVo {

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "thirdOrderNo", value = "第三方订单流水号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    /**
     * Payable, paid and received amounts are three independent fields; nothing in this class keeps
     * them consistent with each other.
     */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "paidAmount", value = "实收金额")
    private BigDecimal paidAmount;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    @ApiModelProperty(name = "compareType", value = "对账类型")
    private Integer compareType;
}
