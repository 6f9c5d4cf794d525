/*
 * Carries one entry of the pending pool for automatic strategies in a trade API response. It
 * records which sales order is waiting, which pool it sits in and whether a strategy has been
 * matched for it yet. Fields are only stored and returned.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 数据对象: StrategyPoolEo
 * </p>
 *
 */
@ApiModel(value="StrategyPoolRespDto", description="自动策略待执行缓冲池Eo对象")
public class StrategyPoolRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="")
    private Long id;

    @ApiModelProperty(name="saleOrderId",value="订单id")
    private Long saleOrderId;

    @ApiModelProperty(name="poolType",value="策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    /**
     * Because fitStatus is boxed, it reads null when unset, which differs from 0, and nothing here
     * moves it from 0 to 1.
     */
    @ApiModelProperty(name="fitStatus",value="匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public Long getSaleOrderId() {
        return this.saleOrderId;
    }

    public void setPoolType(String poolType) {
        this.poolType = poolType;
    }

    public String getPoolType() {
        return this.poolType;
    }

    public void setFitStatus(Integer fitStatus) {
        this.fitStatus = fitStatus;
    }

    public Integer getFitStatus() {
        return this.fitStatus;
    }

}
