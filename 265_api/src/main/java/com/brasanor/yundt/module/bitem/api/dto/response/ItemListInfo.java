/*
 * Holds the result of an item list query: one page of ItemListRespDto rows wrapped in PageHelper's
 * PageInfo, plus counters per item status, an overall total and an update time. The class has only
 * accessors. No counter is derived from another, so totalNum is not computed from the per-status
 * figures here, and nothing checks that they add up.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ItemListInfo", description = "商品列表信息")
public class ItemListInfo {
    /**
     * Long rather than long, so an unset count stays null instead of reading as zero; callers that
     * display or add these counts need to handle null separately.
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
     * PageInfo carries its own total, page number and page size for the current page, kept apart
     * from totalNum, which the caller fills on its own.
     */
    @ApiModelProperty(name="pageInfo",value="商品分页数据")
    private PageInfo<ItemListRespDto> pageInfo;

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

    /**
     * Returns the stored Date reference itself, so mutating the returned object also changes this
     * one.
     */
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
