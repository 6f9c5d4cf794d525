/*
 * Carries stock batch numbers for one order: the order id, a trade item number and a list of
 * per-item batch entries. Validation annotations mark the rules a Bean Validation run enforces.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 库存批号Dto
 */
@ApiModel(value = "OrderStockBatchDto", description = "库存批号")
public class OrderStockBatchDto extends BaseReqDto {

    @ApiModelProperty("订单项库存批号")
    @Valid
    private List<OrderItemStockBatchDto> orderItemStockBatchDtos;

    @ApiModelProperty("orderId")
    @NotNull(message = "不能为空")
    private Long orderId;

    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号业务唯一记录")
    private String tradeItemNo;

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public List<OrderItemStockBatchDto> getOrderItemStockBatchDtos() {
        return orderItemStockBatchDtos;
    }

    public void setOrderItemStockBatchDtos(List<OrderItemStockBatchDto> orderItemStockBatchDtos) {
        this.orderItemStockBatchDtos = orderItemStockBatchDtos;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
