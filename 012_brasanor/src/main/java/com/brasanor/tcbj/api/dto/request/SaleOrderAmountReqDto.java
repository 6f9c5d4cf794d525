/*
 * Filter for sale order amount statistics. It combines customer and text filters with status lists
 * to include or exclude, and a creation time range.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 销售订单金额统计查询
 */
@Data
@ApiModel(value = "SaleOrderAmountReqDto", description = "销售订单金额统计查询")
public class SaleOrderAmountReqDto {

    @ApiModelProperty(name = "customerIds", value = "客户ID")
    private List<Long> customerIds;

    @ApiModelProperty(name = "keyword", value = "关键字")
    private String keyword;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderStatusList", value = "订单状态")
    private List<String> orderStatusList;

    /**
     * Order statuses listed here are excluded, unlike orderStatusList, which names the statuses to
     * keep.
     */
    @ApiModelProperty(name = "noInOrderStatusList", value = "排除的订单状态")
    private List<String> noInOrderStatusList;

    /**
     * Pay statuses to exclude. There is no matching include list for pay status.
     */
    @ApiModelProperty(name = "noInPayStatusList", value = "排除的支付状态")
    private List<String> noInPayStatusList;

    /**
     * Start of the order creation time window; saleOrderCreateTimeEnd closes it.
     */
    @ApiModelProperty(name = "saleOrderCreateTimeStart", value = "下单开始时间")
    private Date saleOrderCreateTimeStart;

    @ApiModelProperty(name = "saleOrderCreateTimeEnd", value = "下单结束时间")
    private Date saleOrderCreateTimeEnd;
}
