/*
 * Pairs a total amount with one page of bill DTOs wrapped in PageHelper's PageInfo, so a paged
 * listing can return a sum together with the current page and its paging data. Unlike the other
 * response DTOs, it does not extend BaseRespDto.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class AccountBillAndOrderRespDto  {

    @ApiModelProperty(name="totalAmount",value="总金额")
    private BigDecimal totalAmount;


    @ApiModelProperty(name="dtoPageInfo",value="分页信息")
    private PageInfo<CrAccountBillRespDto> dtoPageInfo;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public PageInfo<CrAccountBillRespDto> getDtoPageInfo() {
        return dtoPageInfo;
    }

    /**
     * Keeps the given PageInfo instance itself. Its list and its page counts are whatever the
     * caller built.
     */
    public void setDtoPageInfo(PageInfo<CrAccountBillRespDto> dtoPageInfo) {
        this.dtoPageInfo = dtoPageInfo;
    }
}
