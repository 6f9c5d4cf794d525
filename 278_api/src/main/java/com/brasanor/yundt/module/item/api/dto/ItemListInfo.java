/*
 * Carries one page of item list rows together with per-status item counts and an update time in a
 * single response object. Every count is a boxed Long, so a field that is never set stays null
 * rather than zero, and callers must check for null before doing arithmetic. The rows sit in a
 * PageHelper PageInfo of ItemListRespDto, which keeps its own paging figures apart from the counts
 * held here.
 */
package com.brasanor.yundt.module.item.api.dto;

import com.brasanor.yundt.module.item.api.dto.response.ItemListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 商品列表信息
 */
@ApiModel(value = "ItemListInfo", description = "商品列表信息")
public class ItemListInfo {
    /**
     * totalNum is a separate field: nothing in this class derives it from the status counts below
     * or from the page's own total, so whoever fills the object must keep them consistent.
     */
    @ApiModelProperty(name = "totalNum", value = "总数量")
    private Long totalNum;
    @ApiModelProperty(name = "onShelfNum", value = "已上架总数")
    private Long onShelfNum;
    @ApiModelProperty(name = "offShelfNum", value = "已下架总数")
    private Long offShelfNum;
    @ApiModelProperty(name = "draftNum", value = "草稿总数")
    private Long draftNum;
    @ApiModelProperty(name = "waitAuditNum", value = "待审核总数")
    private Long waitAuditNum;
    @ApiModelProperty(name = "waitShelfNum", value = "待上架总数")
    private Long waitShelfNum;
    @ApiModelProperty(name = "sellOutNum", value = "已售罄总数")
    private Long sellOutNum;
    @ApiModelProperty(name = "auditFailNum", value = "审核不通过总数")
    private Long auditFailNum;
    /**
     * pageInfo holds only the rows of the requested page, and the status counts above are set
     * independently of it through their own setters.
     */
    @ApiModelProperty(name = "pageInfo", value = "商品分页数据")
    private PageInfo<ItemListRespDto> pageInfo;
    /**
     * updateTime has no default and changes only through its setter.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;

    public Long getAuditFailNum() {
        return auditFailNum;
    }

    public void setAuditFailNum(Long auditFailNum) {
        this.auditFailNum = auditFailNum;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getOnShelfNum() {
        return onShelfNum;
    }

    public void setOnShelfNum(Long onShelfNum) {
        this.onShelfNum = onShelfNum;
    }

    public Long getOffShelfNum() {
        return offShelfNum;
    }

    public void setOffShelfNum(Long offShelfNum) {
        this.offShelfNum = offShelfNum;
    }

    public Long getDraftNum() {
        return draftNum;
    }

    public void setDraftNum(Long draftNum) {
        this.draftNum = draftNum;
    }

    public Long getWaitAuditNum() {
        return waitAuditNum;
    }

    public void setWaitAuditNum(Long waitAuditNum) {
        this.waitAuditNum = waitAuditNum;
    }

    public Long getWaitShelfNum() {
        return waitShelfNum;
    }

    public void setWaitShelfNum(Long waitShelfNum) {
        this.waitShelfNum = waitShelfNum;
    }

    public Long getSellOutNum() {
        return sellOutNum;
    }

    public void setSellOutNum(Long sellOutNum) {
        this.sellOutNum = sellOutNum;
    }

    public PageInfo<ItemListRespDto> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<ItemListRespDto> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
