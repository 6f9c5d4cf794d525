/*
 * Request body for the control center's amount check, cancellation and return calls, carrying
 * order identity, customer, the two order totals and separate goods and gift lines.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 金额管控请求：订单金额、商品与赠品行
 */
@Data
@ApiModel(value = "AmountControlReqDto", description = "金额管控请求：订单金额、商品与赠品行")
public class AmountControlReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "paymentAmount", value = "实付金额")
    private BigDecimal paymentAmount;

    @ApiModelProperty(name = "supplyAmount", value = "供货金额")
    private BigDecimal supplyAmount;

    @ApiModelProperty(name = "itemList", value = "商品行")
    private List<BizOrderItemReqDto> itemList;

    /**
     * Gift lines use the same line type as goods lines, kept in their own list.
     */
    @ApiModelProperty(name = "giftList", value = "赠品行")
    private List<BizOrderItemReqDto> giftList;
}
