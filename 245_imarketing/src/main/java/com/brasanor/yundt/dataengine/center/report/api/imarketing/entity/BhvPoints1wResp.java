/*
 * Carries one week's figures for behaviour-based points to the caller of a report API. It reports
 * rule firings, members for whom the rules fired, and points issued, each split into total,
 * successful and failed. All nine fields are nullable Long values with plain accessors. Nothing is
 * derived inside, so a field that is never set stays null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 行为积分分析-获取当周行为积分数据返回model
 */
@ApiModel(value = "BhvPoints1wResp", description = "行为积分分析-获取当周行为积分数据")
public class BhvPoints1wResp {

    /**
     * Times the points rules fired that week. The success and failure fields are stored separately
     * and are not reconciled with this total.
     */
    @ApiModelProperty(name = "bhvPntsCnt1w", value = "当周行为积分规则触发次数")
    private Long bhvPntsCnt1w;

    @ApiModelProperty(name = "bhvPntsCntSuc1w", value = "当周行为积分规则触发成功次数")
    private Long bhvPntsCntSuc1w;

    @ApiModelProperty(name = "bhvPntsCntFail1w", value = "当周行为积分规则触发异常次数")
    private Long bhvPntsCntFail1w;

    /**
     * Members for whom the rules fired during the week. One member with three firings adds 3 to
     * bhvPntsCnt1w and 1 here.
     */
    @ApiModelProperty(name = "bhvPntsMbrCnt1w", value = "当周行为积分规则触发会员数")
    private Long bhvPntsMbrCnt1w;

    @ApiModelProperty(name = "bhvPntsMbrCntSuc1w", value = "当周行为积分规则触发成功会员数")
    private Long bhvPntsMbrCntSuc1w;

    @ApiModelProperty(name = "bhvPntsMbrCntFail1w", value = "当周行为积分规则触发异常会员数")
    private Long bhvPntsMbrCntFail1w;

    /**
     * Amount of points issued that week, which is a separate measure from the firing counts above.
     */
    @ApiModelProperty(name = "bhvPntsDistCnt1w", value = "当周行为积分发放量")
    private Long bhvPntsDistCnt1w;

    @ApiModelProperty(name = "bhvPntsDistCntSuc1w", value = "当周成功触发行为积分发放量")
    private Long bhvPntsDistCntSuc1w;

    /**
     * Points issued through firings that ended abnormally during the week.
     */
    @ApiModelProperty(name = "bhvPntsDistCntFail1w", value = "当周异常触发行为积分发放量")
    private Long bhvPntsDistCntFail1w;

    public Long getBhvPntsCnt1w() {
        return bhvPntsCnt1w;
    }

    public void setBhvPntsCnt1w(Long bhvPntsCnt1w) {
        this.bhvPntsCnt1w = bhvPntsCnt1w;
    }

    public Long getBhvPntsCntSuc1w() {
        return bhvPntsCntSuc1w;
    }

    public void setBhvPntsCntSuc1w(Long bhvPntsCntSuc1w) {
        this.bhvPntsCntSuc1w = bhvPntsCntSuc1w;
    }

    public Long getBhvPntsCntFail1w() {
        return bhvPntsCntFail1w;
    }

    public void setBhvPntsCntFail1w(Long bhvPntsCntFail1w) {
        this.bhvPntsCntFail1w = bhvPntsCntFail1w;
    }

    public Long getBhvPntsMbrCnt1w() {
        return bhvPntsMbrCnt1w;
    }

    public void setBhvPntsMbrCnt1w(Long bhvPntsMbrCnt1w) {
        this.bhvPntsMbrCnt1w = bhvPntsMbrCnt1w;
    }

    public Long getBhvPntsMbrCntSuc1w() {
        return bhvPntsMbrCntSuc1w;
    }

    public void setBhvPntsMbrCntSuc1w(Long bhvPntsMbrCntSuc1w) {
        this.bhvPntsMbrCntSuc1w = bhvPntsMbrCntSuc1w;
    }

    public Long getBhvPntsMbrCntFail1w() {
        return bhvPntsMbrCntFail1w;
    }

    public void setBhvPntsMbrCntFail1w(Long bhvPntsMbrCntFail1w) {
        this.bhvPntsMbrCntFail1w = bhvPntsMbrCntFail1w;
    }

    public Long getBhvPntsDistCnt1w() {
        return bhvPntsDistCnt1w;
    }

    public void setBhvPntsDistCnt1w(Long bhvPntsDistCnt1w) {
        this.bhvPntsDistCnt1w = bhvPntsDistCnt1w;
    }

    public Long getBhvPntsDistCntSuc1w() {
        return bhvPntsDistCntSuc1w;
    }

    public void setBhvPntsDistCntSuc1w(Long bhvPntsDistCntSuc1w) {
        this.bhvPntsDistCntSuc1w = bhvPntsDistCntSuc1w;
    }

    /**
     * Returns null when the value was never set, which callers must handle before unboxing or
     * adding it to other counts.
     */
    public Long getBhvPntsDistCntFail1w() {
        return bhvPntsDistCntFail1w;
    }

    public void setBhvPntsDistCntFail1w(Long bhvPntsDistCntFail1w) {
        this.bhvPntsDistCntFail1w = bhvPntsDistCntFail1w;
    }

}
