/*
 * Query parameters for listing pre-settlement records: an organization, a settlement-date window
 * and a shard position, stored as sent with no validation.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * PreSettlement查询请求对象
 *
 */
@ApiModel(value = "PreSettlementQueryReqDto", description = "PreSettlement查询请求对象")
public class PreSettlementQueryReqDto extends RequestDto {
    @ApiModelProperty(value = "组织id")
    private Long orgId;

    @ApiModelProperty(value = "结算日开始日期")
    private Date settleDateStart;

    /**
     * Start and end are independent nullable Dates, and nothing here requires start to come before
     * end. Both getters return the stored mutable Date itself, so changing it through a getter
     * changes this request.
     */
    @ApiModelProperty(value = "结算日结算日期")
    private Date settleDateEnd;

    /**
     * Pairs with shardTotal to pick one slice of the work. The class does not check that shardNo
     * is below shardTotal or that either one is set.
     */
    @ApiModelProperty(value = "第几块分片")
    private Integer shardNo;

    @ApiModelProperty(value = "分片总数")
    private Integer shardTotal;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getSettleDateStart() {
        return settleDateStart;
    }

    public void setSettleDateStart(Date settleDateStart) {
        this.settleDateStart = settleDateStart;
    }

    public Date getSettleDateEnd() {
        return settleDateEnd;
    }

    public void setSettleDateEnd(Date settleDateEnd) {
        this.settleDateEnd = settleDateEnd;
    }

    public Integer getShardNo() {
        return shardNo;
    }

    public void setShardNo(Integer shardNo) {
        this.shardNo = shardNo;
    }

    public Integer getShardTotal() {
        return shardTotal;
    }

    public void setShardTotal(Integer shardTotal) {
        this.shardTotal = shardTotal;
    }
}
