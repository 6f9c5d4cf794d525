/*
 * Extends the external order summary with its item lines. One object therefore carries both the
 * order header fields inherited from the parent and the list of trade items.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 外部订单详情
 */
@ApiModel(value = "ExtlOrderDetailRespDto", description = "外部订单详情")
public class ExtlOrderDetailRespDto extends ExtlOrderRespDto {

    @ApiModelProperty(name = "tradeItemRepDtos", value = "订单商品")
    private List<TradeItemRespDto> tradeItemRepDtos;

    public List<TradeItemRespDto> getTradeItemRepDtos() {
        return tradeItemRepDtos;
    }

    public void setTradeItemRepDtos(List<TradeItemRespDto> tradeItemRepDtos) {
        this.tradeItemRepDtos = tradeItemRepDtos;
    }
}
