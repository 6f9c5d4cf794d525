/*
 * Adds paging to the account filter of ChannelAccountReqDto, both as a nested PagerReqDto and as
 * flat pageNum and pageSize fields. IChannelAccountQueryApi.queryByPage sends it as query
 * parameters.
 */
package com.brasanor.yundt.cube.center.channel.api.dto.request;

import com.brasanor.yundt.cube.center.channel.api.dto.PagerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 渠道账号信息分页查询请求对象
 */
@ApiModel(value = "ChannelOfficeAccountReqDto", description = "渠道账号信息Eo对象")
public class ChannelAccountQueryReqDto extends ChannelAccountReqDto {
    /**
     * Starts non-null, though setPager may store null.
     */
    @ApiModelProperty(name = "pager", value = "分页参数")
    private PagerReqDto pager = new PagerReqDto();

    /**
     * No bounds are checked, and a caller that leaves the page fields unset gets page 1 of 10
     * rows.
     */
    @ApiModelProperty(value = "页码【默认第一页】")
    private int pageNum = 1;

    @ApiModelProperty(value = "页大小【默认10条】")
    private int pageSize = 10;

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

    public PagerReqDto getPager() {
        return pager;
    }

    public void setPager(PagerReqDto pager) {
        this.pager = pager;
    }
}
