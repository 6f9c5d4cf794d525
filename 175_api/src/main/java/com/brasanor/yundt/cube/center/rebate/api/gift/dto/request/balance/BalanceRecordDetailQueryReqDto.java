/*
 * Carries paging input, a page number and a page size, plus an organization id for a detail-record
 * query. All three fields are boxed and null until set. This class applies no default page, no
 * lower bound and no upper limit on the size.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceRecordDetailQueryReqDto
 */
@ApiModel(value = "BalanceRecordDetailQueryReqDto", description = "BalanceRecordDetailQueryReqDto")
public class BalanceRecordDetailQueryReqDto {

    /**
     * This class does not fix whether numbering starts at 0 or 1. It stores whatever Integer it is
     * given.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
