/*
 * Carries cumulative behavior-points totals for rule trigger counts, members that triggered rules,
 * and points issued. Each is given as a total plus success and failure parts, along with the time
 * the data was last refreshed. Values are stored as given, and no field is computed from another.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="BhvPointsDfRespDto", description="行为积分分析:获取累计行为积分数据返回")
public class BhvPointsDfRespDto extends BaseRespDto{

    /**
     * This is the first of three trios. Within each trio the total, success and failure values are
     * set independently, so nothing guarantees that the total equals success plus failure.
     */
    @ApiModelProperty(name = "bhvPntsCntTd", value = "累计行为积分规则触发次数")
    private Long bhvPntsCntTd;

    @ApiModelProperty(name = "bhvPntsCntSucTd", value = "累计行为积分规则触发成功次数")
    private Long bhvPntsCntSucTd;

    @ApiModelProperty(name = "bhvPntsCntFailTd", value = "累计行为积分规则触发异常次数")
    private Long bhvPntsCntFailTd;

    /**
     * Counts members rather than trigger events, per its annotation; the value is only stored, not
     * derived here.
     */
    @ApiModelProperty(name = "bhvPntsMbrCntTd", value = "累计行为积分规则触发会员数")
    private Long bhvPntsMbrCntTd;

    @ApiModelProperty(name = "bhvPntsMbrCntSucTd", value = "累计行为积分规则触发成功会员数")
    private Long bhvPntsMbrCntSucTd;

    @ApiModelProperty(name = "bhvPntsMbrCntFailTd", value = "累计行为积分规则触发异常会员数")
    private Long bhvPntsMbrCntFailTd;

    /**
     * Points issued form the third trio. Like the others they are boxed Long, so an unset value is
     * null and must be checked before arithmetic.
     */
    @ApiModelProperty(name = "bhvPntsDistCntTd", value = "累计行为积分发放量")
    private Long bhvPntsDistCntTd;

    @ApiModelProperty(name = "bhvPntsDistCntSucTd", value = "累计成功触发行为积分发放量")
    private Long bhvPntsDistCntSucTd;

    /**
     * Failure part of the issued-points trio, stored separately from the success part above.
     */
    @ApiModelProperty(name = "bhvPntsDistCntFailTd", value = "累计异常触发行为积分发放量")
    private Long bhvPntsDistCntFailTd;

    /**
     * Refresh time kept as a raw String; no date parsing or format check happens here.
     */
    @ApiModelProperty(name = "offEtlTime", value = "数据更新时间")
    private String offEtlTime;

    public Long getBhvPntsCntTd() {
        return bhvPntsCntTd;
    }

    public void setBhvPntsCntTd(Long bhvPntsCntTd) {
        this.bhvPntsCntTd = bhvPntsCntTd;
    }

    public Long getBhvPntsCntSucTd() {
        return bhvPntsCntSucTd;
    }

    public void setBhvPntsCntSucTd(Long bhvPntsCntSucTd) {
        this.bhvPntsCntSucTd = bhvPntsCntSucTd;
    }

    public Long getBhvPntsCntFailTd() {
        return bhvPntsCntFailTd;
    }

    public void setBhvPntsCntFailTd(Long bhvPntsCntFailTd) {
        this.bhvPntsCntFailTd = bhvPntsCntFailTd;
    }

    public Long getBhvPntsMbrCntTd() {
        return bhvPntsMbrCntTd;
    }

    public void setBhvPntsMbrCntTd(Long bhvPntsMbrCntTd) {
        this.bhvPntsMbrCntTd = bhvPntsMbrCntTd;
    }

    public Long getBhvPntsMbrCntSucTd() {
        return bhvPntsMbrCntSucTd;
    }

    public void setBhvPntsMbrCntSucTd(Long bhvPntsMbrCntSucTd) {
        this.bhvPntsMbrCntSucTd = bhvPntsMbrCntSucTd;
    }

    public Long getBhvPntsMbrCntFailTd() {
        return bhvPntsMbrCntFailTd;
    }

    public void setBhvPntsMbrCntFailTd(Long bhvPntsMbrCntFailTd) {
        this.bhvPntsMbrCntFailTd = bhvPntsMbrCntFailTd;
    }

    public Long getBhvPntsDistCntTd() {
        return bhvPntsDistCntTd;
    }

    public void setBhvPntsDistCntTd(Long bhvPntsDistCntTd) {
        this.bhvPntsDistCntTd = bhvPntsDistCntTd;
    }

    public Long getBhvPntsDistCntSucTd() {
        return bhvPntsDistCntSucTd;
    }

    public void setBhvPntsDistCntSucTd(Long bhvPntsDistCntSucTd) {
        this.bhvPntsDistCntSucTd = bhvPntsDistCntSucTd;
    }

    public Long getBhvPntsDistCntFailTd() {
        return bhvPntsDistCntFailTd;
    }

    public void setBhvPntsDistCntFailTd(Long bhvPntsDistCntFailTd) {
        this.bhvPntsDistCntFailTd = bhvPntsDistCntFailTd;
    }

    public String getOffEtlTime() {
        return offEtlTime;
    }

    public void setOffEtlTime(String offEtlTime) {
        this.offEtlTime = offEtlTime;
    }
}
