package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopToBQueryReqDto", description = "店铺列表查询请求dto")
public class ShopToBQueryReqDto {

    @ApiModelProperty(name = "organizationIdList", value = "组织id列表")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize = 10;

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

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
