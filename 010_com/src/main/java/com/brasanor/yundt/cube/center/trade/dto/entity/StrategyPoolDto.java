/*
 * Carries one record of a pool of orders waiting for strategy matching: an order id, a match
 * status and a pool type. Lombok generates every getter and setter, and the other fields come from
 * BaseDto.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/***
 * 自动策略待执行缓冲池表
 */
@Setter
@Getter
@ApiModel(value="StrategyPoolDto", description="自动策略待执行缓冲池传输对象")
public class StrategyPoolDto extends BaseDto {

    /**
     * An Integer, so it stays null until set; nothing here holds it to 0 or 1.
     */
    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    /**
     * A plain String, not an enum, so any text is accepted.
     */
    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;
}
