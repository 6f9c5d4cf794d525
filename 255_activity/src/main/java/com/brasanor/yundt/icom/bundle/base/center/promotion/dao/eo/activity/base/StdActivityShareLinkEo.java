/*
 * Maps an mk_activity_share_link row, one user's sharing record for an activity. It holds the
 * activity id and name, the user's identifiers and WeChat profile, the openid of the sharer one
 * level up, a share level, per-channel share counters and the last share time. Every field is a
 * nullable wrapper or a Date with a plain getter and setter. No method increments or totals the
 * counters, so all counting is done by the callers.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The activity id column here is act_id, not activity_id as in other tables of this package, and
 * the user id is a String here while StdActivityUserMappingEo holds it as a Long.
 */
@Table(name = "mk_activity_share_link")
public class StdActivityShareLinkEo extends BaseEo {
	/** 活动ID */
	@Column(name = "act_id")
	private Long actId;
    /** 活动名称 */
	@Column(name = "act_name")
	private String actName;
	/** oneId */
	@Column(name = "one_id")
	private String oneId;
	/** 微信openid */
	@Column(name = "wechat_open_id")
	private String wechatOpenId;
	/** 上级微信openid */
	@Column(name = "lst_wechat_open_id")
	private String lstWechatOpenId;
	/** 微信昵称 */
	@Column(name = "wechat_nick_name")
	private String wechatNickName;
	/** 用户ID */
	@Column(name = "user_id")
	private String userId;
	/** 微信性别 */
	@Column(name = "wechat_sex")
	private String wechatSex;
	/** 微信省份 */
	@Column(name = "wechat_province")
	private String wechatProvince;
	/** 用户名 */
	@Column(name = "user_name")
	private String userName;
	/** 用户手机号 */
	@Column(name = "user_phone")
	private String userPhone;
	/** 用户创建时间 */
	@Column(name = "user_create_time")
	private Date userCreateTime;
	/** 用户类型 */
	@Column(name = "user_type")
	private String userType;
	/** 分享层级 */
	@Column(name = "share_level")
	private Long shareLevel;
	/** 用户分享次数 */
	@Column(name = "share_cnt")
	private Long shareCnt;
	/** 用户分享人数 */
	@Column(name = "shared_cnt")
	private Long sharedCnt;
	/** 用户分享pv */
	@Column(name = "share_pv")
	private Long sharePv;
	/** 用户分享uv */
	@Column(name = "share_uv")
	private Long shareUv;
	/** 点击分享菜单 */
	@Column(name = "share_wechat_mnt_cnt")
	private Long shareWechatMntCnt;
	/** 点击对话框分享 */
	@Column(name = "share_wechat_dialog_cnt")
	private Long shareWechatDialogCnt;
	/** qq分享次数 */
	@Column(name = "share_qq_cnt")
	private Long shareQqCnt;
	/** 微博分享次数 */
	@Column(name = "share_weibo_cnt")
	private Long shareWeiboCnt;
	/** 最近分享时间 */
	@Column(name = "last_share_time")
	private Date lastShareTime;

	public static StdActivityShareLinkEo newInstance() {
		return newInstance(StdActivityShareLinkEo.class);
	}

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	public String getOneId() {
		return oneId;
	}

	public void setOneId(String oneId) {
		this.oneId = oneId;
	}

	public String getWechatOpenId() {
		return wechatOpenId;
	}

	public void setWechatOpenId(String wechatOpenId) {
		this.wechatOpenId = wechatOpenId;
	}

	/**
	 * Holds the openid of the sharer one level up, stored in column lst_wechat_open_id; this class
	 * does not check that it differs from wechatOpenId.
	 */
	public String getLstWechatOpenId() {
		return lstWechatOpenId;
	}

	public void setLstWechatOpenId(String lstWechatOpenId) {
		this.lstWechatOpenId = lstWechatOpenId;
	}

	public String getWechatNickName() {
		return wechatNickName;
	}

	public void setWechatNickName(String wechatNickName) {
		this.wechatNickName = wechatNickName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getWechatSex() {
		return wechatSex;
	}

	public void setWechatSex(String wechatSex) {
		this.wechatSex = wechatSex;
	}

	public String getWechatProvince() {
		return wechatProvince;
	}

	public void setWechatProvince(String wechatProvince) {
		this.wechatProvince = wechatProvince;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so changing the returned object changes
	 * this entity's value; the same holds for getLastShareTime.
	 */
	public Date getUserCreateTime() {
		return userCreateTime;
	}

	public void setUserCreateTime(Date userCreateTime) {
		this.userCreateTime = userCreateTime;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * The share level is a Long set by the caller, and nothing here derives it from the parent
	 * openid.
	 */
	public Long getShareLevel() {
		return shareLevel;
	}

	public void setShareLevel(Long shareLevel) {
		this.shareLevel = shareLevel;
	}

	/**
	 * shareCnt and sharedCnt differ by one letter: per their column comments, the first counts
	 * shares made and the second counts the number of people shared to.
	 */
	public Long getShareCnt() {
		return shareCnt;
	}

	public void setShareCnt(Long shareCnt) {
		this.shareCnt = shareCnt;
	}

	public Long getSharedCnt() {
		return sharedCnt;
	}

	public void setSharedCnt(Long sharedCnt) {
		this.sharedCnt = sharedCnt;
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
	 * The WeChat menu, WeChat dialog, QQ and Weibo counters are separate Longs, and no method sums
	 * them into shareCnt, so a total such as 2 + 3 + 0 + 1 = 6 must be computed and set by the
	 * caller.
	 */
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

	public Date getLastShareTime() {
		return lastShareTime;
	}

	public void setLastShareTime(Date lastShareTime) {
		this.lastShareTime = lastShareTime;
	}

    /**
     * actName is stored beside actId, but nothing checks that the name matches the activity that
     * the id points to.
     */
    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }
}
