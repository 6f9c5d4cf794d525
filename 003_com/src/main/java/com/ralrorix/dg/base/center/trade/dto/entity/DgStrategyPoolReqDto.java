/*
 * Request form of a buffer pool entry that, unlike the other pool DTOs, also carries the record
 * id. It extends RequestDto, writes its accessors by hand instead of using Lombok, and has only
 * the implicit no-argument constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DgStrategyPoolReqDto", description = "自动策略待执行缓冲池Eo对象")
public class DgStrategyPoolReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    /**
     * Matching status is a nullable Integer, and the 0 and 1 meanings are not enforced.
     */
    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    /**
     * Every setter here stores its argument unchanged, so passing null clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each getter returns the stored field directly, with no defaulting.
     */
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
