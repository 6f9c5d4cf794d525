/*
 * Maps an mk_activity_share_link_person row, a per-person summary for an activity: the WeChat
 * nickname and openid, PV and UV counts, a group leader id and three scores. Values are only
 * stored and returned, and the total score is a separate field, not computed from the other two.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Scores are nullable Doubles and counts are nullable Longs, so any of them reads null until it is
 * set.
 */
@Table(name = "mk_activity_share_link_person")
public class StdActivityShareLinkPersonEo extends BaseEo {
    /** 活动ID */
    @Column(name = "act_id")
    private Long actId;

    /** 微信名称 */
    @Column(name = "wechat_nick_name")
    private String wechatNickName;
    
    /** 微信标识（openid） */
    @Column(name = "wechat_open_id")
    private String wechatOpenId;

    /** pv */
    @Column(name = "share_pv")
    private Long sharePv;

    /** uv */
    @Column(name = "share_uv")
    private Long shareUv;

    /** 团长id */
    @Column(name = "group_person_id")
    private Long groupPersonId;

    /** 中枢打分 */
    @Column(name = "center_score")
    private Double centerScore;

    /** 传播打分 */
    @Column(name = "spread_score")
    private Double spreadScore;

    /** 总分 */
    @Column(name = "total_score")
    private Double totalScore;

    public static StdActivityShareLinkPersonEo newInstance() {
        return newInstance(StdActivityShareLinkPersonEo.class);
    }

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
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

    /**
     * groupPersonId is only an id of type Long; this class neither loads nor checks the person it
     * names.
     */
    public Long getGroupPersonId() {
        return groupPersonId;
    }

    public void setGroupPersonId(Long groupPersonId) {
        this.groupPersonId = groupPersonId;
    }

    public Double getCenterScore() {
        return centerScore;
    }

    public void setCenterScore(Double centerScore) {
        this.centerScore = centerScore;
    }

    public Double getSpreadScore() {
        return spreadScore;
    }

    public void setSpreadScore(Double spreadScore) {
        this.spreadScore = spreadScore;
    }

    /**
     * Returns whatever setTotalScore stored: if the center score is 3.5 and the spread score is
     * 2.0, the total stays null until a caller sets 5.5 or some other value.
     */
    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

	public String getWechatOpenId() {
		return wechatOpenId;
	}

	public void setWechatOpenId(String wechatOpenId) {
		this.wechatOpenId = wechatOpenId;
	}

}
