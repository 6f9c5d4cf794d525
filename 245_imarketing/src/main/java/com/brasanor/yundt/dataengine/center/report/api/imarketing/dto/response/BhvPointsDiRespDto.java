/*
 * Carries one day's behaviour-points figures for a report response: a day label and nine counters,
 * each a boxed Long with a plain getter and setter. The setters store what they are given without
 * checks. No counter is derived from another inside the class, so any relation between totals,
 * successes and failures depends on whatever fills it. Fields start as null and stay null until
 * they are set.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 行为积分统计-获取按天行为积分数据返回
 */
@ApiModel(value="BhvPointsDiRespDto",description="行为积分分析-获取按天行为积分数据返回")
public class BhvPointsDiRespDto extends BaseRespDto {

    /**
     * 当天
     */
    @ApiModelProperty(name="sameDay",value="当天")
    private String sameDay;

    /**
     * 当天行为积分规则触发次数
     */
    @ApiModelProperty(name="bhvPntsCnt1d",value="当天行为积分规则触发次数")
    private Long bhvPntsCnt1d;

    /**
     * 当天行为积分规则触发成功次数
     */
    @ApiModelProperty(name="bhvPntsCntSuc1d",value="当天行为积分规则触发成功次数")
    private Long bhvPntsCntSuc1d;

    /**
     * 当天行为积分规则触发异常次数
     */
    @ApiModelProperty(name="bhvPntsCntFail1d",value="当天行为积分规则触发异常次数")
    private Long bhvPntsCntFail1d;

    /**
     * 当天行为积分规则触发会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCnt1d",value="当天行为积分规则触发会员数")
    private Long bhvPntsMbrCnt1d;

    /**
     * 当天行为积分规则触发成功会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCntSuc1d",value="当天行为积分规则触发成功会员数")
    private Long bhvPntsMbrCntSuc1d;

    /**
     * 当天行为积分规则触发异常会员数
     */
    @ApiModelProperty(name="bhvPntsMbrCntFail1d",value="当天行为积分规则触发异常会员数")
    private Long bhvPntsMbrCntFail1d;

    /**
     * 当天行为积分发放量
     */
    @ApiModelProperty(name="bhvPntsDistCnt1d",value="当天行为积分发放量")
    private Long bhvPntsDistCnt1d;

    /**
     * 当天成功触发行为积分发放量
     */
    @ApiModelProperty(name="bhvPntsDistCntSuc1d",value="当天成功触发行为积分发放量")
    private Long bhvPntsDistCntSuc1d;

    /**
     * 当天异常触发行为积分发放量
     */
    @ApiModelProperty(name="bhvPntsDistCntFail1d",value="当天异常触发行为积分发放量")
    private Long bhvPntsDistCntFail1d;

    /**
     * Returns the day label exactly as stored; the class never parses or checks its format, so
     * callers must agree on it.
     */
    public String getSameDay() {
        return sameDay;
    }

    public void setSameDay(String sameDay) {
        this.sameDay = sameDay;
    }

    /**
     * Returns null, not zero, when the total was never set, because the field is a boxed Long.
     */
    public Long getBhvPntsCnt1d() {
        return bhvPntsCnt1d;
    }

    public void setBhvPntsCnt1d(Long bhvPntsCnt1d) {
        this.bhvPntsCnt1d = bhvPntsCnt1d;
    }

    /**
     * Set independently of the total and the failure count; nothing here sums or compares them.
     */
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

    /**
     * Member counts are stored apart from the trigger counts, and no conversion between them
     * happens here.
     */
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

    /**
     * Issued amounts use the same Long type as the counts, so issued points are whole numbers in
     * this response.
     */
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

    public Long getBhvPntsDistCntFail1d() {
        return bhvPntsDistCntFail1d;
    }

    /**
     * Stores the value as given; passing null clears it.
     */
    public void setBhvPntsDistCntFail1d(Long bhvPntsDistCntFail1d) {
        this.bhvPntsDistCntFail1d = bhvPntsDistCntFail1d;
    }
}
