/*
 * Result row pairing an order trade status with a count; Lombok @Data supplies accessors.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderStatusCountVo", description = "订单状态统计")
public class OrderStatusCountVo {

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "num", value = "数量")
    private Integer num;
}
