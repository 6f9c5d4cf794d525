/*
 * Carries real-time indicator figures for one H5 marketing activity back to the caller of a report
 * API, as a flat bean of 29 nullable fields, each with one getter and one setter. Counts are held
 * as Long, and rates, averages and per-person figures as BigDecimal. None of them is computed
 * here, so whoever builds the response sets every value, and any field left unset stays null. The
 * Swagger annotations describe each field for the generated API documentation.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * H5营销活动分析，活动指标实时统计数据返回model
 */
@ApiModel(value = "ActEventUsrBhvTdResp", description = "H5活动分析-活动指标实时统计数据")
public class ActEventUsrBhvTdResp {

    /**
     * Size of the activity's target audience. It is a Long, so an unset value is null rather than
     * 0, which lets a reader tell a missing figure from a real zero.
     */
    @ApiModelProperty(name = "targetCustCnt", value = "目标人数")
    private Long targetCustCnt;

    /**
     * Number of people reached by the activity. The touch* fields further down are labelled as the
     * same metrics counted only among these reached people.
     */
    @ApiModelProperty(name = "touchCnt", value = "触达人数")
    private Long touchCnt;

    /**
     * Page views, counted per view, so one visitor can add many; uv below counts visitors instead.
     */
    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    /**
     * Number of distinct visitors, as opposed to the view count in pv.
     */
    @ApiModelProperty(name = "uv", value = "访问人数")
    private Long uv;

    /**
     * Number of bounces. bounceRate is a separate field and is not recalculated when this one
     * changes.
     */
    @ApiModelProperty(name = "bounceCnt", value = "跳出次数")
    private Long bounceCnt;

    /**
     * Bounce rate is stored as given, so the caller decides its scale and rounding.
     */
    @ApiModelProperty(name = "bounceRate", value = "跳出率")
    private BigDecimal bounceRate;

    /**
     * Number of people who took part in the activity.
     */
    @ApiModelProperty(name = "joinCustCnt", value = "参与人数")
    private Long joinCustCnt;

    /**
     * Number of people who signed up.
     */
    @ApiModelProperty(name = "enrollCustCnt", value = "报名人数")
    private Long enrollCustCnt;

    /**
     * Sign-up rate, set independently of enrollCustCnt. Nothing here keeps the two in step, so a
     * caller who changes the count must also set this rate.
     */
    @ApiModelProperty(name = "enrollRate", value = "报名率")
    private BigDecimal enrollRate;

    /**
     * Page views that came in through shared links, a part of traffic kept apart from the overall
     * pv.
     */
    @ApiModelProperty(name = "sharePv", value = "分享带来访问量")
    private Long sharePv;

    /**
     * Visitors who arrived through shared links.
     */
    @ApiModelProperty(name = "shareUv", value = "分享带来访客数")
    private Long shareUv;

    /**
     * Times the activity was shared, with repeats by one person counted each time; shareCustCnt
     * counts the people.
     */
    @ApiModelProperty(name = "shareCnt", value = "分享次数")
    private Long shareCnt;

    /**
     * Number of distinct people who shared.
     */
    @ApiModelProperty(name = "shareCustCnt", value = "分享人数")
    private Long shareCustCnt;

    /**
     * Share rate, supplied by the caller and not derived from the share counts.
     */
    @ApiModelProperty(name = "shareRate", value = "分享率")
    private BigDecimal shareRate;

    /**
     * Per-person averages are BigDecimal because they can be fractional; a value such as 2.5
     * shares per person could not be held in a Long.
     */
    @ApiModelProperty(name = "avgShareCnt", value = "人均分享次数")
    private BigDecimal avgShareCnt;

    /**
     * Average share-driven page views per person.
     */
    @ApiModelProperty(name = "avgSharePv", value = "人均分享带来访问量")
    private BigDecimal avgSharePv;

    /**
     * Average share-driven visitors per person.
     */
    @ApiModelProperty(name = "avgShareUv", value = "人均分享带来访客数")
    private BigDecimal avgShareUv;

    /**
     * Shares to WeChat Moments. This and the next three per-channel counts are separate fields,
     * and none is checked against shareCnt.
     */
    @ApiModelProperty(name = "shareWechatMntCnt", value = "分享到微信朋友圈次数")
    private Long shareWechatMntCnt;

    /**
     * Shares sent into WeChat chats.
     */
    @ApiModelProperty(name = "shareWechatDialogCnt", value = "分享到微信对话框次数")
    private Long shareWechatDialogCnt;

    /**
     * Shares to QQ.
     */
    @ApiModelProperty(name = "shareQqCnt", value = "分享到QQ次数")
    private Long shareQqCnt;

    /**
     * Shares to Weibo.
     */
    @ApiModelProperty(name = "shareWeiboCnt", value = "分享到微博次数")
    private Long shareWeiboCnt;

    /**
     * Total time spent on the activity; this class fixes no time unit.
     */
    @ApiModelProperty(name = "totalStayDur", value = "活动总访问时长")
    private Long totalStayDur;

    /**
     * Average visit time per person, fractional, so it is held as BigDecimal.
     */
    @ApiModelProperty(name = "avgStayDur", value = "人均访问时长")
    private BigDecimal avgStayDur;

    /**
     * Visitors among the reached people counted in touchCnt.
     */
    @ApiModelProperty(name = "touchUv", value = "触达访问人数")
    private Long touchUv;

    /**
     * Visit rate among reached people, set directly by the caller.
     */
    @ApiModelProperty(name = "touchVisitRate", value = "触达访问率")
    private BigDecimal touchVisitRate;

    /**
     * Sign-ups among reached people.
     */
    @ApiModelProperty(name = "touchEnrollCustCnt", value = "触达报名人数")
    private Long touchEnrollCustCnt;

    /**
     * Sign-up rate among reached people.
     */
    @ApiModelProperty(name = "touchEnrollRate", value = "触达报名率")
    private BigDecimal touchEnrollRate;

    /**
     * Sharers among reached people.
     */
    @ApiModelProperty(name = "touchShareCustCnt", value = "触达分享人数")
    private Long touchShareCustCnt;

    /**
     * Share rate among reached people.
     */
    @ApiModelProperty(name = "touchShareRate", value = "触达分享率")
    private BigDecimal touchShareRate;

    /**
     * Returns the stored value as is, which is null until setTargetCustCnt is called.
     */
    public Long getTargetCustCnt() {
        return targetCustCnt;
    }

    public void setTargetCustCnt(Long targetCustCnt) {
        this.targetCustCnt = targetCustCnt;
    }

    public Long getTouchCnt() {
        return touchCnt;
    }

    public void setTouchCnt(Long touchCnt) {
        this.touchCnt = touchCnt;
    }

    public Long getPv() {
        return pv;
    }

    public void setPv(Long pv) {
        this.pv = pv;
    }

    public Long getUv() {
        return uv;
    }

    public void setUv(Long uv) {
        this.uv = uv;
    }

    public Long getBounceCnt() {
        return bounceCnt;
    }

    public void setBounceCnt(Long bounceCnt) {
        this.bounceCnt = bounceCnt;
    }

    public BigDecimal getBounceRate() {
        return bounceRate;
    }

    /**
     * Setters store the value without checks, so a null or negative rate passes through unchanged.
     */
    public void setBounceRate(BigDecimal bounceRate) {
        this.bounceRate = bounceRate;
    }

    public Long getJoinCustCnt() {
        return joinCustCnt;
    }

    public void setJoinCustCnt(Long joinCustCnt) {
        this.joinCustCnt = joinCustCnt;
    }

    public Long getEnrollCustCnt() {
        return enrollCustCnt;
    }

    public void setEnrollCustCnt(Long enrollCustCnt) {
        this.enrollCustCnt = enrollCustCnt;
    }

    public BigDecimal getEnrollRate() {
        return enrollRate;
    }

    public void setEnrollRate(BigDecimal enrollRate) {
        this.enrollRate = enrollRate;
    }

    public Long getSharePv() {
        return sharePv;
    }

    public void setSharePv(Long sharePv) {
        this.sharePv = sharePv;
    }

    public Long getShareUv() {
        return shareUv;
    }

    public void setShareUv(Long shareUv) {
        this.shareUv = shareUv;
    }

    public Long getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(Long shareCnt) {
        this.shareCnt = shareCnt;
    }

    public Long getShareCustCnt() {
        return shareCustCnt;
    }

    public void setShareCustCnt(Long shareCustCnt) {
        this.shareCustCnt = shareCustCnt;
    }

    public BigDecimal getShareRate() {
        return shareRate;
    }

    public void setShareRate(BigDecimal shareRate) {
        this.shareRate = shareRate;
    }

    public BigDecimal getAvgShareCnt() {
        return avgShareCnt;
    }

    public void setAvgShareCnt(BigDecimal avgShareCnt) {
        this.avgShareCnt = avgShareCnt;
    }

    public BigDecimal getAvgSharePv() {
        return avgSharePv;
    }

    public void setAvgSharePv(BigDecimal avgSharePv) {
        this.avgSharePv = avgSharePv;
    }

    public BigDecimal getAvgShareUv() {
        return avgShareUv;
    }

    public void setAvgShareUv(BigDecimal avgShareUv) {
        this.avgShareUv = avgShareUv;
    }

    public Long getShareWechatMntCnt() {
        return shareWechatMntCnt;
    }

    public void setShareWechatMntCnt(Long shareWechatMntCnt) {
        this.shareWechatMntCnt = shareWechatMntCnt;
    }

    public Long getShareWechatDialogCnt() {
        return shareWechatDialogCnt;
    }

    public void setShareWechatDialogCnt(Long shareWechatDialogCnt) {
        this.shareWechatDialogCnt = shareWechatDialogCnt;
    }

    public Long getShareQqCnt() {
        return shareQqCnt;
    }

    public void setShareQqCnt(Long shareQqCnt) {
        this.shareQqCnt = shareQqCnt;
    }

    public Long getShareWeiboCnt() {
        return shareWeiboCnt;
    }

    public void setShareWeiboCnt(Long shareWeiboCnt) {
        this.shareWeiboCnt = shareWeiboCnt;
    }

    public Long getTotalStayDur() {
        return totalStayDur;
    }

    public void setTotalStayDur(Long totalStayDur) {
        this.totalStayDur = totalStayDur;
    }

    public BigDecimal getAvgStayDur() {
        return avgStayDur;
    }

    public void setAvgStayDur(BigDecimal avgStayDur) {
        this.avgStayDur = avgStayDur;
    }

    public Long getTouchUv() {
        return touchUv;
    }

    public void setTouchUv(Long touchUv) {
        this.touchUv = touchUv;
    }

    public BigDecimal getTouchVisitRate() {
        return touchVisitRate;
    }

    public void setTouchVisitRate(BigDecimal touchVisitRate) {
        this.touchVisitRate = touchVisitRate;
    }

    public Long getTouchEnrollCustCnt() {
        return touchEnrollCustCnt;
    }

    public void setTouchEnrollCustCnt(Long touchEnrollCustCnt) {
        this.touchEnrollCustCnt = touchEnrollCustCnt;
    }

    public BigDecimal getTouchEnrollRate() {
        return touchEnrollRate;
    }

    public void setTouchEnrollRate(BigDecimal touchEnrollRate) {
        this.touchEnrollRate = touchEnrollRate;
    }

    public Long getTouchShareCustCnt() {
        return touchShareCustCnt;
    }

    public void setTouchShareCustCnt(Long touchShareCustCnt) {
        this.touchShareCustCnt = touchShareCustCnt;
    }

    public BigDecimal getTouchShareRate() {
        return touchShareRate;
    }

    /**
     * Like every other setter here, it replaces the stored value outright, and the related touch
     * counts are left untouched.
     */
    public void setTouchShareRate(BigDecimal touchShareRate) {
        this.touchShareRate = touchShareRate;
    }

}
