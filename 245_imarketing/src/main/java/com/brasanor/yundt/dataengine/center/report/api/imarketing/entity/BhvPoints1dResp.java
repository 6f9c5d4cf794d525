/*
 * Carries one day's figures for behaviour-based points to the caller of a report API. It reports
 * how often points rules fired, for how many members, and how many points were issued, each split
 * into total, successful and failed. The nine fields are nullable Long values with plain getters
 * and setters. The class computes nothing, so an unset field stays null.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 行为积分分析-获取当天行为积分数据返回model
 */
@ApiModel(value = "BhvPoints1dResp", description = "行为积分分析-获取当天行为积分数据")
public class BhvPoints1dResp {

    /**
     * Times the points rules fired that day. The success and failure counts below are separate
     * fields and are not checked against this total.
     */
    @ApiModelProperty(name = "bhvPntsCnt1d", value = "当天行为积分规则触发次数")
    private Long bhvPntsCnt1d;

    @ApiModelProperty(name = "bhvPntsCntSuc1d", value = "当天行为积分规则触发成功次数")
    private Long bhvPntsCntSuc1d;

    @ApiModelProperty(name = "bhvPntsCntFail1d", value = "当天行为积分规则触发异常次数")
    private Long bhvPntsCntFail1d;

    /**
     * Members for whom the rules fired, counted per member rather than per firing. A member whose
     * rule fired twice adds 2 to bhvPntsCnt1d but 1 here.
     */
    @ApiModelProperty(name = "bhvPntsMbrCnt1d", value = "当天行为积分规则触发会员数")
    private Long bhvPntsMbrCnt1d;

    @ApiModelProperty(name = "bhvPntsMbrCntSuc1d", value = "当天行为积分规则触发成功会员数")
    private Long bhvPntsMbrCntSuc1d;

    @ApiModelProperty(name = "bhvPntsMbrCntFail1d", value = "当天行为积分规则触发异常会员数")
    private Long bhvPntsMbrCntFail1d;

    /**
     * Amount of points issued that day, which differs from the number of rule firings.
     */
    @ApiModelProperty(name = "bhvPntsDistCnt1d", value = "当天行为积分发放量")
    private Long bhvPntsDistCnt1d;

    @ApiModelProperty(name = "bhvPntsDistCntSuc1d", value = "当天成功触发行为积分发放量")
    private Long bhvPntsDistCntSuc1d;

    /**
     * Points issued through firings that ended abnormally.
     */
    @ApiModelProperty(name = "bhvPntsDistCntFail1d", value = "当天异常触发行为积分发放量")
    private Long bhvPntsDistCntFail1d;

    public Long getBhvPntsCnt1d() {
        return bhvPntsCnt1d;
    }

    public void setBhvPntsCnt1d(Long bhvPntsCnt1d) {
        this.bhvPntsCnt1d = bhvPntsCnt1d;
    }

    public Long getBhvPntsCntSuc1d() {
        return bhvPntsCntSuc1d;
    }

    public void setBhvPntsCntSuc1d(Long bhvPntsCntSuc1d) {
        this.bhvPntsCntSuc1d = bhvPntsCntSuc1d;
    }

    public Long getBhvPntsCntFail1d() {
        return bhvPntsCntFail1d;
    }

    public void setBhvPntsCntFail1d(Long bhvPntsCntFail1d) {
        this.bhvPntsCntFail1d = bhvPntsCntFail1d;
    }

    public Long getBhvPntsMbrCnt1d() {
        return bhvPntsMbrCnt1d;
    }

    public void setBhvPntsMbrCnt1d(Long bhvPntsMbrCnt1d) {
        this.bhvPntsMbrCnt1d = bhvPntsMbrCnt1d;
    }

    public Long getBhvPntsMbrCntSuc1d() {
        return bhvPntsMbrCntSuc1d;
    }

    public void setBhvPntsMbrCntSuc1d(Long bhvPntsMbrCntSuc1d) {
        this.bhvPntsMbrCntSuc1d = bhvPntsMbrCntSuc1d;
    }

    public Long getBhvPntsMbrCntFail1d() {
        return bhvPntsMbrCntFail1d;
    }

    public void setBhvPntsMbrCntFail1d(Long bhvPntsMbrCntFail1d) {
        this.bhvPntsMbrCntFail1d = bhvPntsMbrCntFail1d;
    }

    public Long getBhvPntsDistCnt1d() {
        return bhvPntsDistCnt1d;
    }

    public void setBhvPntsDistCnt1d(Long bhvPntsDistCnt1d) {
        this.bhvPntsDistCnt1d = bhvPntsDistCnt1d;
    }

    public Long getBhvPntsDistCntSuc1d() {
        return bhvPntsDistCntSuc1d;
    }

    public void setBhvPntsDistCntSuc1d(Long bhvPntsDistCntSuc1d) {
        this.bhvPntsDistCntSuc1d = bhvPntsDistCntSuc1d;
    }

    /**
     * Returns null when the value was never set, so callers that add these fields must handle null
     * before unboxing.
     */
    public Long getBhvPntsDistCntFail1d() {
        return bhvPntsDistCntFail1d;
    }

    public void setBhvPntsDistCntFail1d(Long bhvPntsDistCntFail1d) {
        this.bhvPntsDistCntFail1d = bhvPntsDistCntFail1d;
    }

}
