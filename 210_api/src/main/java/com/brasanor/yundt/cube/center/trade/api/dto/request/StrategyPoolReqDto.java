/*
 * Identifies one sale order waiting in an automatic strategy buffer pool, together with the pool
 * it belongs to and whether a strategy has been matched for it. The plain setters and getters pass
 * values through unchecked.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StrategyPoolReqDto", description = "自动策略待执行缓冲池Eo对象")
public class StrategyPoolReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    /**
     * 策略池类型：CUSTOMER-客审池，BUSINESS-商审池
     */
    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    /**
     * 匹配策略状态：0-待匹配，1-已匹配
     */
    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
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
    /**
     * Accepts any string; the field note names CUSTOMER and BUSINESS as the pool kinds.
     */
    public void setPoolType(String poolType) {
        this.poolType = poolType;
    }

    public String getPoolType() {
        return this.poolType;
    }
    public void setFitStatus(Integer fitStatus) {
        this.fitStatus = fitStatus;
    }

    /**
     * Returns null until set; the field note uses 0 for waiting to be matched and 1 for matched.
     */
    public Integer getFitStatus() {
        return this.fitStatus;
    }

}
