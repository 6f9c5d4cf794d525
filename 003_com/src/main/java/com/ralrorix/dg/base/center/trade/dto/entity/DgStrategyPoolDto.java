/*
 * Represents one sales order's entry in an automatic-strategy buffer pool: the order, the pool
 * type (customer or business review), and whether a strategy has been matched yet. Lombok supplies
 * the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 自动策略待执行缓冲池传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyPoolDto", description = "自动策略待执行缓冲池传输对象")
public class DgStrategyPoolDto extends CanExtensionDto<DgStrategyPoolDtoExtension> {

    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    /**
     * The values 0 and 1 come only from the annotation, and the Integer can also be null.
     */
    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    public DgStrategyPoolDto() {
    }

    /**
     * Stores the three values as given, with no validation.
     */
    public DgStrategyPoolDto(Long saleOrderId, String poolType, Integer fitStatus) {
        this.saleOrderId = saleOrderId;
        this.poolType = poolType;
        this.fitStatus = fitStatus;
    }
}
