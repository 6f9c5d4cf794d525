/*
 * Carries only a page number and a page size for a record query, both boxed Integers that stay
 * null until set.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceRecordQueryReqDto
 */
@ApiModel(value = "BalanceRecordQueryReqDto", description = "BalanceRecordQueryReqDto")
public class BalanceRecordQueryReqDto {

    /**
     * No bounds are applied, so zero, negative or null values pass through this class unchanged.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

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
}
