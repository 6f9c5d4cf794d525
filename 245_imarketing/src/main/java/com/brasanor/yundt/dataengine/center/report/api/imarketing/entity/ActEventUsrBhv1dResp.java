/*
 * Holds one day of H5 activity statistics as a plain data object described to Swagger. It covers
 * traffic, bounce, stay time, enrollment, sharing split by channel and the touch (reach) metrics,
 * keyed by the date string in dsDt. Each private field has a getter and a setter that read or
 * write it directly, with no validation, derivation or shared state, so whatever fills the object
 * must supply every rate and average itself. Counts are Long and rates and averages are
 * BigDecimal, all boxed, so a field left unset reads back as null, not zero.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The ApiModel and ApiModelProperty annotations only feed Swagger's API documentation. The Chinese
 * text labels this model as H5 activity analysis with daily statistics, and gives each property
 * its business meaning.
 */
@ApiModel(value = "ActEventUsrBhv1dResp", description = "H5活动分析-活动数据按天统计")
public class ActEventUsrBhv1dResp {

    /**
     * pv is labelled page views and uv distinct visitors. The class enforces no relation between
     * them, such as uv not exceeding pv.
     */
    @ApiModelProperty(name = "pv", value = "浏览量")
    private Long pv;

    @ApiModelProperty(name = "uv", value = "访问人数")
    private Long uv;

    @ApiModelProperty(name = "bounceCnt", value = "跳出次数")
    private Long bounceCnt;

    /**
     * bounceRate sits beside bounceCnt but is not computed from it. The class keeps no link
     * between any rate and the counts it relates to, so setting one never changes the other.
     */
    @ApiModelProperty(name = "bounceRate", value = "跳出率")
    private BigDecimal bounceRate;

    /**
     * No unit is stated for totalStayDur. avgStayDur below is a BigDecimal so that a per-visitor
     * average can keep a fractional part.
     */
    @ApiModelProperty(name = "totalStayDur", value = "活动总访问时长")
    private Long totalStayDur;

    @ApiModelProperty(name = "avgStayDur", value = "人均访问时长")
    private BigDecimal avgStayDur;

    @ApiModelProperty(name = "enrollCustCnt", value = "报名人数")
    private Long enrollCustCnt;

    /**
     * A BigDecimal keeps whatever scale the producer set, so 0.25 and 0.2500 can both appear. Use
     * compareTo, not equals, to test two rates for the same value, because equals also compares
     * scale.
     */
    @ApiModelProperty(name = "enrollRate", value = "报名率")
    private BigDecimal enrollRate;

    @ApiModelProperty(name = "joinCustCnt", value = "参与人数")
    private Long joinCustCnt;

    /**
     * sharePv and shareUv are visits and visitors brought in by shares. They differ from shareCnt,
     * the number of share actions, and from shareCustCnt, the number of people who shared.
     */
    @ApiModelProperty(name = "sharePv", value = "分享带来访问量")
    private Long sharePv;

    @ApiModelProperty(name = "shareUv", value = "分享带来访客数")
    private Long shareUv;

    @ApiModelProperty(name = "shareCnt", value = "分享次数")
    private Long shareCnt;

    @ApiModelProperty(name = "shareCustCnt", value = "分享人数")
    private Long shareCustCnt;

    @ApiModelProperty(name = "shareRate", value = "分享率")
    private BigDecimal shareRate;

    /**
     * avgShareCnt, avgSharePv and avgShareUv are per-person averages. They are stored exactly as
     * given, with no division done here.
     */
    @ApiModelProperty(name = "avgShareCnt", value = "人均分享次数")
    private BigDecimal avgShareCnt;

    @ApiModelProperty(name = "avgSharePv", value = "人均分享带来访问量")
    private BigDecimal avgSharePv;

    @ApiModelProperty(name = "avgShareUv", value = "人均分享带来访客数")
    private BigDecimal avgShareUv;

    /**
     * These four Long counters split shares by channel: WeChat Moments, WeChat dialog, QQ and
     * Weibo. Nothing here requires them to add up to shareCnt.
     */
    @ApiModelProperty(name = "shareWechatMntCnt", value = "分享到微信朋友圈次数")
    private Long shareWechatMntCnt;

    @ApiModelProperty(name = "shareWechatDialogCnt", value = "分享到微信对话框次数")
    private Long shareWechatDialogCnt;

    @ApiModelProperty(name = "shareQqCnt", value = "分享到QQ次数")
    private Long shareQqCnt;

    @ApiModelProperty(name = "shareWeiboCnt", value = "分享到微博次数")
    private Long shareWeiboCnt;

    /**
     * The touch fields describe reached users. Each count (touchUv, touchEnrollCustCnt,
     * touchShareCustCnt) is paired with a BigDecimal rate that is set separately.
     */
    @ApiModelProperty(name = "touchUv", value = "触达访问人数")
    private Long touchUv;

    @ApiModelProperty(name = "touchVisitRate", value = "触达访问率")
    private BigDecimal touchVisitRate;

    @ApiModelProperty(name = "touchEnrollCustCnt", value = "触达报名人数")
    private Long touchEnrollCustCnt;

    @ApiModelProperty(name = "touchEnrollRate", value = "触达报名率")
    private BigDecimal touchEnrollRate;

    @ApiModelProperty(name = "touchShareCustCnt", value = "触达分享人数")
    private Long touchShareCustCnt;

    @ApiModelProperty(name = "touchShareRate", value = "触达分享率")
    private BigDecimal touchShareRate;

    /**
     * dsDt is a plain String labelled as the date. No format is checked or parsed here, so sorting
     * or comparing rows by it depends on the format the producer writes.
     */
    @ApiModelProperty(name = "dsDt", value = "日期")
    private String dsDt;


    /**
     * Each accessor below reads or writes one field directly. A getter returns the stored
     * reference, which is null until the matching setter has been called with a value.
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

    public Long getBounceCnt() {
        return this.bounceCnt;
    }

    public void setBounceCnt(Long bounceCnt) {
        this.bounceCnt = bounceCnt;
    }

    public BigDecimal getBounceRate() {
        return this.bounceRate;
    }

    public void setBounceRate(BigDecimal bounceRate) {
        this.bounceRate = bounceRate;
    }

    public Long getTotalStayDur() {
        return this.totalStayDur;
    }

    public void setTotalStayDur(Long totalStayDur) {
        this.totalStayDur = totalStayDur;
    }

    public BigDecimal getAvgStayDur() {
        return this.avgStayDur;
    }

    public void setAvgStayDur(BigDecimal avgStayDur) {
        this.avgStayDur = avgStayDur;
    }

    public Long getEnrollCustCnt() {
        return this.enrollCustCnt;
    }

    public void setEnrollCustCnt(Long enrollCustCnt) {
        this.enrollCustCnt = enrollCustCnt;
    }

    public BigDecimal getEnrollRate() {
        return this.enrollRate;
    }

    public void setEnrollRate(BigDecimal enrollRate) {
        this.enrollRate = enrollRate;
    }

    public Long getJoinCustCnt() {
        return this.joinCustCnt;
    }

    public void setJoinCustCnt(Long joinCustCnt) {
        this.joinCustCnt = joinCustCnt;
    }

    public Long getSharePv() {
        return this.sharePv;
    }

    public void setSharePv(Long sharePv) {
        this.sharePv = sharePv;
    }

    public Long getShareUv() {
        return this.shareUv;
    }

    public void setShareUv(Long shareUv) {
        this.shareUv = shareUv;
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

    public BigDecimal getShareRate() {
        return this.shareRate;
    }

    public void setShareRate(BigDecimal shareRate) {
        this.shareRate = shareRate;
    }

    public BigDecimal getAvgShareCnt() {
        return this.avgShareCnt;
    }

    public void setAvgShareCnt(BigDecimal avgShareCnt) {
        this.avgShareCnt = avgShareCnt;
    }

    public BigDecimal getAvgSharePv() {
        return this.avgSharePv;
    }

    public void setAvgSharePv(BigDecimal avgSharePv) {
        this.avgSharePv = avgSharePv;
    }

    public BigDecimal getAvgShareUv() {
        return this.avgShareUv;
    }

    public void setAvgShareUv(BigDecimal avgShareUv) {
        this.avgShareUv = avgShareUv;
    }

    public Long getShareWechatMntCnt() {
        return this.shareWechatMntCnt;
    }

    public void setShareWechatMntCnt(Long shareWechatMntCnt) {
        this.shareWechatMntCnt = shareWechatMntCnt;
    }

    public Long getShareWechatDialogCnt() {
        return this.shareWechatDialogCnt;
    }

    public void setShareWechatDialogCnt(Long shareWechatDialogCnt) {
        this.shareWechatDialogCnt = shareWechatDialogCnt;
    }

    public Long getShareQqCnt() {
        return this.shareQqCnt;
    }

    public void setShareQqCnt(Long shareQqCnt) {
        this.shareQqCnt = shareQqCnt;
    }

    public Long getShareWeiboCnt() {
        return this.shareWeiboCnt;
    }

    public void setShareWeiboCnt(Long shareWeiboCnt) {
        this.shareWeiboCnt = shareWeiboCnt;
    }

    public Long getTouchUv() {
        return this.touchUv;
    }

    public void setTouchUv(Long touchUv) {
        this.touchUv = touchUv;
    }

    public BigDecimal getTouchVisitRate() {
        return this.touchVisitRate;
    }

    public void setTouchVisitRate(BigDecimal touchVisitRate) {
        this.touchVisitRate = touchVisitRate;
    }

    public Long getTouchEnrollCustCnt() {
        return this.touchEnrollCustCnt;
    }

    public void setTouchEnrollCustCnt(Long touchEnrollCustCnt) {
        this.touchEnrollCustCnt = touchEnrollCustCnt;
    }

    public BigDecimal getTouchEnrollRate() {
        return this.touchEnrollRate;
    }

    public void setTouchEnrollRate(BigDecimal touchEnrollRate) {
        this.touchEnrollRate = touchEnrollRate;
    }

    public Long getTouchShareCustCnt() {
        return this.touchShareCustCnt;
    }

    public void setTouchShareCustCnt(Long touchShareCustCnt) {
        this.touchShareCustCnt = touchShareCustCnt;
    }

    public BigDecimal getTouchShareRate() {
        return this.touchShareRate;
    }

    public void setTouchShareRate(BigDecimal touchShareRate) {
        this.touchShareRate = touchShareRate;
    }

    /**
     * getDsDt returns the raw date text. It is not converted to a date type, so callers needing a
     * date must parse it themselves.
     */
    public String getDsDt() {
        return this.dsDt;
    }

    public void setDsDt(String dsDt) {
        this.dsDt = dsDt;
    }
}
