/*
 * Returns monthly member statistics for a member-grade change query as three lists of
 * MembershipMbrStatMiResp. The lists are stored separately, so their lengths and month order are
 * whatever the caller supplies. Nothing links an entry in one list with the same month in another.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 等级变化统计-返回Dto
 * <p>
 * 目前同时需要返回“增量会员”（每月）、“环比”、“同比”三个字段
 */
@ApiModel(value = "MbrGradeChangeRespDto", description = "会员总览-查询会员等级变化情况返回")
public class MbrGradeChangeRespDto extends BaseRespDto {
    /**
     * Each getter returns the list reference held by the DTO, and each setter replaces it without
     * copying, so a list never set stays null.
     */
    @ApiModelProperty(name = "nowMbrStatMiList", value = "当前按月统计的增量会员数据")
    private List<MembershipMbrStatMiResp> nowMbrStatMiList;

    @ApiModelProperty(name = "y2yMbrStatMiList", value = "同比按月统计的增量会员数据")
    private List<MembershipMbrStatMiResp> y2yMbrStatMiList;

    @ApiModelProperty(name = "m2mMbrStatMiList", value = "环比按月统计的增量会员数据")
    private List<MembershipMbrStatMiResp> m2mMbrStatMiList;

    public List<MembershipMbrStatMiResp> getNowMbrStatMiList() {
        return nowMbrStatMiList;
    }

    public void setNowMbrStatMiList(List<MembershipMbrStatMiResp> nowMbrStatMiList) {
        this.nowMbrStatMiList = nowMbrStatMiList;
    }

    public List<MembershipMbrStatMiResp> getY2yMbrStatMiList() {
        return y2yMbrStatMiList;
    }

    public void setY2yMbrStatMiList(List<MembershipMbrStatMiResp> y2yMbrStatMiList) {
        this.y2yMbrStatMiList = y2yMbrStatMiList;
    }

    public List<MembershipMbrStatMiResp> getM2mMbrStatMiList() {
        return m2mMbrStatMiList;
    }

    public void setM2mMbrStatMiList(List<MembershipMbrStatMiResp> m2mMbrStatMiList) {
        this.m2mMbrStatMiList = m2mMbrStatMiList;
    }
}
