/*
 * Describes one customer entry of an auto-pick order priority rule as returned to callers.
 * Lombok's @Data builds getters, setters, equals, hashCode and toString from the six fields, and
 * the Swagger annotations only feed the API docs.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 自动配货策略订单优先级规则客户表实体对象
 *
 */
@Data
@ApiModel(value = "StrategyAutoPickCustomerRespDto", description = "自动配货策略订单优先级规则客户表Eo对象")
public class DgStrategyAutoPickCustomerRespDto  extends BaseRespDto {

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    @ApiModelProperty(name = "customerCode",value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName",value = "客户编码")
    private String customerName;
    @ApiModelProperty(name = "priority",value = "优先级")
    private Integer priority;
    /**
     * A plain Integer, so 0 and 1 are documented but not enforced, and null is possible.
     */
    @ApiModelProperty(name = "ruler",value = "优先级规则 ：0 关闭 1：打开")
    private Integer ruler;
    @ApiModelProperty(name = "rulerCode",value = "规则编码")
    private String rulerCode;
}
