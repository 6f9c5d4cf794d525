/*
 * Holds the organization filter for a paged role search and the page position to request.
 */
package com.brasanor.yundt.module.customer.api.dto.request.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 角色分页查询条件：组织条件交给用户中心的角色查询，分页参数随请求带上
 */
@ApiModel(value = "RoleQueryReqDto", description = "角色分页查询请求dto")
public class RoleQueryReqDto {

    /**
     * A single organization id and a list of ids are both accepted; this class does not decide
     * which wins when both are set.
     */
    @ApiModelProperty(name = "belongOrgId", value = "所属组织id")
    private Long belongOrgId;

    @ApiModelProperty(name = "orgIdList", value = "所属组织id列表")
    private List<Long> orgIdList;

    /**
     * Boxed, so an omitted page number or size stays null; no default is applied here.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public List<Long> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<Long> orgIdList) {
        this.orgIdList = orgIdList;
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
