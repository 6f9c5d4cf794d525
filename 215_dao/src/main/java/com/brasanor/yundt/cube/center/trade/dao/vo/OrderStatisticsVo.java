/*
 * Per-customer order statistics result keyed by customer id, with a total amount, an order count
 * and the latest order time; Lombok @Data supplies accessors.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ApiModel(value = "OrderStatisticsVo", description = "客户订单统计")
public class OrderStatisticsVo {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "amount", value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "num", value = "订单数")
    private Integer num;

    @ApiModelProperty(name = "lastOrderTime", value = "最后下单时间")
    private Date lastOrderTime;
}
