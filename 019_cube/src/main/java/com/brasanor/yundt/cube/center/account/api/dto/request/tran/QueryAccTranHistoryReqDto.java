/*
 * Paged query for an account's transaction history, adding a page number and page size to the
 * common transaction request fields.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "QueryAccTranHistoryReqDto", description = "交易历史记录查询Dto")
public class QueryAccTranHistoryReqDto extends BaseTranReqDto {

    /**
     * Page index to fetch; being a primitive int, an omitted value arrives as 0 rather than null,
     * and the same holds for the page size below.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    @NotNull(message = "页码不能为空")
    private int pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    @NotNull(message = "每页条数不能为空")
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
