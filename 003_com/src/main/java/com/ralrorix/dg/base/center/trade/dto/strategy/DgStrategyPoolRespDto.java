/*
 * Describes one entry of the automatic strategy buffer pool returned to callers, declaring id,
 * order id, pool type and match status as Lombok-accessed fields in a subclass of StrategyPoolDto.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.center.trade.dto.entity.StrategyPoolDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
* <p>
 * 自动策略待执行缓冲池Eo对象
* </p>
*
*/
@ApiModel(value = "StrategyPoolRespDto", description = "自动策略待执行缓冲池Eo对象")
@Getter
@Setter
public class DgStrategyPoolRespDto extends StrategyPoolDto {

    @ApiModelProperty(name = "id",value = "")
    private Long id;

    @ApiModelProperty(name = "saleOrderId",value = "订单id")
    private Long saleOrderId;

    /**
     * poolType and fitStatus hold coded values as a String and an Integer, and the class checks
     * neither of them.
     */
    @ApiModelProperty(name = "poolType",value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    @ApiModelProperty(name = "fitStatus",value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

}
