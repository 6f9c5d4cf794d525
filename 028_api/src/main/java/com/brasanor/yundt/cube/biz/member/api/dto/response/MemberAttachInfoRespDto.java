/*
 * Collects the extra per-member details that sit beside a member's main record and are keyed by
 * memberInfoId. These include login tracking, household flags, referral and registration sources,
 * push-code data and channel-specific markers. The fields are plain nullable values passed through
 * matching getter and setter pairs, with no conversion or checks. Several of them are small
 * integer or string codes whose meaning lives only in their Swagger descriptions. Callers must
 * therefore read those codes as documented and treat null as "not recorded" rather than as any
 * code value.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberAttachInfoRespDto", description="会员附加信息dto")
public class MemberAttachInfoRespDto extends BaseVo {

	/**
	 * This is the id of the attach-info row itself, while memberInfoId points at the member row it
	 * belongs to, so the two must not be swapped.
	 */
	@ApiModelProperty(name="id",value = "会员附加信息表id")
	private Long id;
	
	@ApiModelProperty(name="memberInfoId",value = "member_info表的主键")
	private Long memberInfoId;
	
	@ApiModelProperty(name="qq",value = "QQ")
	private String qq;
	
	/**
	 * Secret-bearing values such as this one and password are returned exactly as they are set,
	 * with no masking applied in this bean.
	 */
	@ApiModelProperty(name="safeKey",value = "安全秘钥")
	private String safeKey;
	
	@ApiModelProperty(name="loginIp",value = "登录IP")
	private String loginIp;
	
	@ApiModelProperty(name="loginDate",value = "最后登录日期")
	private Date loginDate;
	
	/**
	 * This is a running count kept as an Integer, so null and zero are distinct states for any
	 * caller that compares it against a limit.
	 */
	@ApiModelProperty(name="loginFailCount",value = "登录失败次数")
	private Integer loginFailCount;
	
	@ApiModelProperty(name="remark",value = "备注")
	private String remark;
	
	@ApiModelProperty(name="password",value = "密码")
	private String password;
	
	/**
	 * The flag is 1 for yes and 0 for no; any other number passes through unchanged because the
	 * setter does not check it.
	 */
	@ApiModelProperty(name="isOldMan",value = "是否有老人，1是0否")
	private Integer isOldMan;
	
	/**
	 * It uses the same 1/0 encoding as isOldMan, and childAge records the age band separately with
	 * no link enforced between the two.
	 */
	@ApiModelProperty(name="isChildren",value = "是否有小孩，1是0否")
	private Integer isChildren;
	
	/**
	 * The recommend fields describe who referred the member, while storeId, storeNo and storeName
	 * further down describe the store where registration took place.
	 */
	@ApiModelProperty(name="recommendStoreName",value = "推荐店铺名称")
	private String recommendStoreName;
	
	@ApiModelProperty(name="recommendStoreNo",value = "推荐店铺编码")
	private String recommendStoreNo;
	
	@ApiModelProperty(name="recommendMemberNo",value = "推荐人会员编号")
	private String recommendMemberNo;
	
	/**
	 * This is the address seen at registration, distinct from loginIp, which describes the latest
	 * login together with loginDate.
	 */
	@ApiModelProperty(name="registerIp",value = "注册IP")
	private String registerIp;

	@ApiModelProperty(name="storeId",value="注册店铺id")
	private Long storeId;

	@ApiModelProperty(name="storeNo",value = "注册店铺编码")
	private String storeNo;

	@ApiModelProperty(name="storeName",value = "注册店铺名称")
	private String storeName;
	
	@ApiModelProperty(name="registerTerminal",value = "注册终端")
	private String registerTerminal;
	
	@ApiModelProperty(name="oldPhone",value = "旧手机号")
	private String oldPhone;

	@ApiModelProperty(name="terminalType",value = "终端类型")
	private String terminalType;

	/**
	 * Household income is stored as a bare Integer with no unit or band stated in this bean.
	 */
	@ApiModelProperty(name="income",value = "家庭收入")
	private Integer income;

	@ApiModelProperty(name="childAge",value = "小孩年龄段")
	private String childAge;

	@ApiModelProperty(name="sellerId",value = "商户ID")
	private Long sellerId;

	@ApiModelProperty(name="channel",value = "注册来源")
	private String channel;

	@ApiModelProperty(name="aliCity",value = "支付宝用户城市")
	private String aliCity;

	/**
	 * This code is paired with pushCodeTime, its creation time, and the setters neither set nor
	 * clear the two together.
	 */
	@ApiModelProperty(name="pushCode",value = "会员推送码")
	private String pushCode;

	@ApiModelProperty(name="pushCodeTime",value = "推送码创建时间")
	private Date pushCodeTime;

	@ApiModelProperty(name="firstLoginTime",value = "app首次登陆时间")
	private Date firstLoginTime;

	@ApiModelProperty(name="jdAppMarkId",value = "商家应用标志(京东同步时使用)")
	private String jdAppMarkId;

	/**
	 * This is a code string whose values are 10 for the member, 20 for elderly, 30 for children
	 * and 40 for the whole family, kept as text rather than a number.
	 */
	@ApiModelProperty(name="consumers",value = "最终消费者 10-本人 20-老人 30-小孩 40-全家")
	private String consumers;

	/**
	 * The value is 1 when following the WeChat official account and 0 when unfollowed; null means
	 * no state was recorded.
	 */
	@ApiModelProperty(name="wechatFollow",value = "是否关注微信公众号，0取消关注，1关注")
	private Integer wechatFollow;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMemberInfoId() {
		return memberInfoId;
	}

	public void setMemberInfoId(Long memberInfoId) {
		this.memberInfoId = memberInfoId;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getSafeKey() {
		return safeKey;
	}

	public void setSafeKey(String safeKey) {
		this.safeKey = safeKey;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	/**
	 * Returns the stored Date reference rather than a copy, which holds for every Date getter in
	 * this bean.
	 */
	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	public Integer getLoginFailCount() {
		return loginFailCount;
	}

	public void setLoginFailCount(Integer loginFailCount) {
		this.loginFailCount = loginFailCount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getIsOldMan() {
		return isOldMan;
	}

	public void setIsOldMan(Integer isOldMan) {
		this.isOldMan = isOldMan;
	}

	public Integer getIsChildren() {
		return isChildren;
	}

	public void setIsChildren(Integer isChildren) {
		this.isChildren = isChildren;
	}

	public String getRecommendStoreName() {
		return recommendStoreName;
	}

	public void setRecommendStoreName(String recommendStoreName) {
		this.recommendStoreName = recommendStoreName;
	}

	public String getRecommendStoreNo() {
		return recommendStoreNo;
	}

	public void setRecommendStoreNo(String recommendStoreNo) {
		this.recommendStoreNo = recommendStoreNo;
	}

	public String getRecommendMemberNo() {
		return recommendMemberNo;
	}

	public void setRecommendMemberNo(String recommendMemberNo) {
		this.recommendMemberNo = recommendMemberNo;
	}

	public String getRegisterIp() {
		return registerIp;
	}

	public void setRegisterIp(String registerIp) {
		this.registerIp = registerIp;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public String getStoreNo() {
		return storeNo;
	}

	public void setStoreNo(String storeNo) {
		this.storeNo = storeNo;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getRegisterTerminal() {
		return registerTerminal;
	}

	public void setRegisterTerminal(String registerTerminal) {
		this.registerTerminal = registerTerminal;
	}

	public String getOldPhone() {
		return oldPhone;
	}

	public void setOldPhone(String oldPhone) {
		this.oldPhone = oldPhone;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public Integer getIncome() {
		return income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public String getChildAge() {
		return childAge;
	}

	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}

	public Long getSellerId() {
		return sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getAliCity() {
		return aliCity;
	}

	public void setAliCity(String aliCity) {
		this.aliCity = aliCity;
	}

	public String getPushCode() {
		return pushCode;
	}

	public void setPushCode(String pushCode) {
		this.pushCode = pushCode;
	}

	public Date getPushCodeTime() {
		return pushCodeTime;
	}

	/**
	 * Stores the caller's Date reference directly, so later changes to that object show through
	 * here.
	 */
	public void setPushCodeTime(Date pushCodeTime) {
		this.pushCodeTime = pushCodeTime;
	}

	public Date getFirstLoginTime() {
		return firstLoginTime;
	}

	public void setFirstLoginTime(Date firstLoginTime) {
		this.firstLoginTime = firstLoginTime;
	}

	public String getJdAppMarkId() {
		return jdAppMarkId;
	}

	public void setJdAppMarkId(String jdAppMarkId) {
		this.jdAppMarkId = jdAppMarkId;
	}

	public String getConsumers() {
		return consumers;
	}

	public void setConsumers(String consumers) {
		this.consumers = consumers;
	}

	public Integer getWechatFollow() {
		return wechatFollow;
	}

	public void setWechatFollow(Integer wechatFollow) {
		this.wechatFollow = wechatFollow;
	}
}
