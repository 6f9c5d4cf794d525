/*
 * Flat response row for one user in an H5 activity's share chain. It joins identity data (unified
 * ID, WeChat OpenID, the parent sharer's OpenID, profile fields) with share counters split by
 * target, plus paging values. Every field is a plain nullable property behind a getter and setter
 * pair, with no logic between them.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ActEventShareLinkTdRespDto", description = "H5活动分析-传播链路数据")
public class ActEventShareLinkTdRespDto extends BaseRespDto {
	//活动ID
	@ApiModelProperty(name = "actId", value = "活动id")
	private Long actId;
	
	//统一ID
	@ApiModelProperty(name = "oneId", value = "统一ID")
	private String oneId;
	
	//微信openID
	@ApiModelProperty(name = "wechatOpenId", value = "微信openID")
	private String wechatOpenId;
	
	//分享上一级微信OpenId
	@ApiModelProperty(name = "lstWechatOpenId", value = "分享上一级微信OpenId")
	private String lstWechatOpenId;
	
	//微信昵称
	@ApiModelProperty(name = "wechatNickName", value = "微信昵称")
	private String wechatNickName;
	
	//用户ID
	@ApiModelProperty(name = "userId", value = "用户ID")
	private String userId;
	
	//微信性别
	@ApiModelProperty(name = "wechatSex", value = "微信性别")
	private String wechatSex;
	
	//微信省份
	@ApiModelProperty(name = "wechatProvince", value = "微信省份")
	private String wechatProvince;
	
	//用户名称
	@ApiModelProperty(name = "userName", value = "用户名称")
	private String userName;
	
	//用户手机号
	@ApiModelProperty(name = "userPhone", value = "用户手机号")
	private String userPhone;
	
	//用户创建时间
	@ApiModelProperty(name = "userCreateTime", value = "用户创建时间")
	private String userCreateTime;
	
	//用户类型
	@ApiModelProperty(name = "userType", value = "用户类型")
	private String userType;
	
	//分享等级
	@ApiModelProperty(name = "shareLevel", value = "分享等级")
	private Long shareLevel;
	
	//分享次数
	@ApiModelProperty(name = "shareCnt", value = "分享次数")
	private Long shareCnt;
	
	//被分享数
	@ApiModelProperty(name = "sharedCnt", value = "被分享数")
	private Long sharedCnt;
	
	//分享带来访问量
	@ApiModelProperty(name = "sharePv", value = "分享带来访问量")
	private Long sharePv;
	
	//分享带来访问人数
	@ApiModelProperty(name = "shareUv", value = "分享带来访问人数")
	private Long shareUv;
	
	//分享到微信朋友圈次数
	@ApiModelProperty(name = "shareWechatMntCnt", value = "分享到微信朋友圈次数")
	private Long shareWechatMntCnt;
	
	//分享到微信对话框次数
	@ApiModelProperty(name = "shareWechatDialogCnt", value = "分享到微信对话框次数")
	private Long shareWechatDialogCnt;
	
	//分享到QQ次数
	@ApiModelProperty(name = "shareQqCnt", value = "分享到QQ次数")
	private Long shareQqCnt;
	
	//分享到微博次数
	@ApiModelProperty(name = "shareWeiboCnt", value = "分享到微博次数")
	private Long shareWeiboCnt;
	
	//最后一次分享时间
	@ApiModelProperty(name = "lastShareTime", value = "最后一次分享时间")
	private String lastShareTime;
	
	//查询的页码
	@ApiModelProperty(name = "pageNum", value = "查询的页码")
	private Integer pageNum;
    
    //显示条数
	@ApiModelProperty(name = "pageSize", value = "显示条数")
	private Integer pageSize;

	public Long getActId() {
		return actId;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}

	/**
	 * The unified ID and the WeChat OpenID are separate string keys, and this class keeps no
	 * consistency between them.
	 */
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
	 * Holds the OpenID of the sharer one level up. Matching it against wechatOpenId on other rows
	 * of the same activity relates a user to whoever shared to them.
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

	/**
	 * Sex and province are kept as strings exactly as supplied, with no mapping to codes.
	 */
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
	 * Creation time is a String whose format is set by whatever fills it; nothing here parses it.
	 */
	public String getUserCreateTime() {
		return userCreateTime;
	}

	public void setUserCreateTime(String userCreateTime) {
		this.userCreateTime = userCreateTime;
	}

	/**
	 * User type is a free-form string, and this class defines no list of allowed values.
	 */
	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * The share level is a Long wrapper. A null means it was never set, and unboxing that null to
	 * long throws NullPointerException.
	 */
	public Long getShareLevel() {
		return shareLevel;
	}

	public void setShareLevel(Long shareLevel) {
		this.shareLevel = shareLevel;
	}

	/**
	 * shareCnt, sharedCnt, sharePv and shareUv each have their own setter. The class neither
	 * derives one from another nor checks that they agree.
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
	 * The four per-target counters (Moments, dialog, QQ, Weibo) are stored separately, and nothing
	 * here requires them to add up to shareCnt.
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

	/**
	 * The last share time is text, so sorting rows by it only gives time order if the producer
	 * writes a sortable format.
	 */
	public String getLastShareTime() {
		return lastShareTime;
	}

	public void setLastShareTime(String lastShareTime) {
		this.lastShareTime = lastShareTime;
	}

	/**
	 * Paging values sit on the row itself. As Integer wrappers they stay null unless set, and the
	 * class applies no default or bounds.
	 */
	public Integer getPageNum() {
		return pageNum;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
}
