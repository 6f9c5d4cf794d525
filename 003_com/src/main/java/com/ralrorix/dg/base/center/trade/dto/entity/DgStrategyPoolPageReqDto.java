/*
 * Holds criteria for paging through buffer pool entries, with the same three fields as
 * DgStrategyPoolDto but built on BasePageDto; Lombok generates its accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 自动策略待执行缓冲池分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyPoolPageReqDto", description = "自动策略待执行缓冲池分页查询对象")
public class DgStrategyPoolPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    /**
     * A String pool type that this class does not check against CUSTOMER or BUSINESS.
     */
    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    public DgStrategyPoolPageReqDto() {
    }

    /**
     * Assigns the criteria directly, and any of them may be null.
     */
    public DgStrategyPoolPageReqDto(Long saleOrderId, String poolType, Integer fitStatus) {
        this.saleOrderId = saleOrderId;
        this.poolType = poolType;
        this.fitStatus = fitStatus;
    }
}
