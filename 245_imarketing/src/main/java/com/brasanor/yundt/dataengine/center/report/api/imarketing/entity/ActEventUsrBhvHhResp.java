/*
 * Holds one hour's slice of H5 activity statistics for Swagger-documented responses, with the hour
 * kept in hh. It carries a subset of the daily counts and only Long counts, with no rates or
 * averages, so any ratio must be worked out by the reader. Fields are private with direct getters
 * and setters, no validation, and each is null until set.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The label reads as H5 activity analysis with hourly statistics. The annotations only describe
 * the model to Swagger and add no behaviour.
 */
@ApiModel(value = "ActEventUsrBhvHhResp", description = "H5活动分析-活动数据按小时统计")
public class ActEventUsrBhvHhResp {

    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    @ApiModelProperty(name = "uv", value = "访问人数")
    private Long uv;

    @ApiModelProperty(name = "joinCustCnt", value = "参与人数")
    private Long joinCustCnt;

    @ApiModelProperty(name = "enrollCustCnt", value = "报名人数")
    private Long enrollCustCnt;

    @ApiModelProperty(name = "shareCnt", value = "分享次数")
    private Long shareCnt;

    @ApiModelProperty(name = "shareCustCnt", value = "分享人数")
    private Long shareCustCnt;

    /**
     * The touch counts here have no matching rate fields, unlike the daily model, so a reach rate
     * for an hour is not carried.
     */
    @ApiModelProperty(name = "touchUv", value = "触达访问人数")
    private Long touchUv;

    @ApiModelProperty(name = "touchEnrollCustCnt", value = "触达报名人数")
    private Long touchEnrollCustCnt;

    @ApiModelProperty(name = "touchShareCustCnt", value = "触达分享人数")
    private Long touchShareCustCnt;

    /**
     * hh is a String, not a number, so no 0 to 23 range is enforced. Sorting rows by it compares
     * text, so "10" sorts before "9" unless the producer pads hours to two digits.
     */
    @ApiModelProperty(name = "hh", value = "小时数")
    private String hh;


    /**
     * Accessors read or write their field directly. Any getter can return null.
     */
    public Long getPv() {
        return this.pv;
    }

    public void setPv(Long pv) {
        this.pv = pv;
    }

    public Long getUv() {
        return this.uv;
    }

    public void setUv(Long uv) {
        this.uv = uv;
    }

    public Long getJoinCustCnt() {
        return this.joinCustCnt;
    }

    public void setJoinCustCnt(Long joinCustCnt) {
        this.joinCustCnt = joinCustCnt;
    }

    public Long getEnrollCustCnt() {
        return this.enrollCustCnt;
    }

    public void setEnrollCustCnt(Long enrollCustCnt) {
        this.enrollCustCnt = enrollCustCnt;
    }

    public Long getShareCnt() {
        return this.shareCnt;
    }

    public void setShareCnt(Long shareCnt) {
        this.shareCnt = shareCnt;
    }

    public Long getShareCustCnt() {
        return this.shareCustCnt;
    }

    public void setShareCustCnt(Long shareCustCnt) {
        this.shareCustCnt = shareCustCnt;
    }

    public Long getTouchUv() {
        return this.touchUv;
    }

    public void setTouchUv(Long touchUv) {
        this.touchUv = touchUv;
    }

    public Long getTouchEnrollCustCnt() {
        return this.touchEnrollCustCnt;
    }

    public void setTouchEnrollCustCnt(Long touchEnrollCustCnt) {
        this.touchEnrollCustCnt = touchEnrollCustCnt;
    }

    public Long getTouchShareCustCnt() {
        return this.touchShareCustCnt;
    }

    public void setTouchShareCustCnt(Long touchShareCustCnt) {
        this.touchShareCustCnt = touchShareCustCnt;
    }

    public String getHh() {
        return this.hh;
    }

    public void setHh(String hh) {
        this.hh = hh;
    }
}
