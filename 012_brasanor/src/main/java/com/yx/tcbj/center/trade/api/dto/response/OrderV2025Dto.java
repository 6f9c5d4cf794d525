/*
 * Order view holding an order number and its distribution flag. IReturnV2Api sends it both as the
 * query key for queryOrderByOrderNo and as the update body for updateOrderByTradeNo, and the
 * builder can build either.
 */
package com.yx.tcbj.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "OrderV2025Dto", description = "订单")
public class OrderV2025Dto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "jztDistributeFlag", value = "是否九州通发货 1：是")
    private String jztDistributeFlag;
}
