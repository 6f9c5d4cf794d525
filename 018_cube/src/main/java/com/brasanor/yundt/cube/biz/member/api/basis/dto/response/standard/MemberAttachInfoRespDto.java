/*
 * Carries a member's extended profile as a response: login and registration details, household
 * facts, referral and store data, and push-code and follow state, all as flat fields with plain
 * getters and setters. Each field has an ApiModelProperty entry that documents it for the
 * generated API description, and these annotations do not change any value. Several Integer and
 * String fields hold coded values whose meanings are listed only in those entries, so callers
 * decode them against that text rather than against an enum. No method derives or checks anything,
 * and each setter keeps the reference it is given.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>会员扩充信息RespDto</p>
 *
 */
@ApiModel(value="MemberAttachInfoRespDto", description="会员扩充信息RespDto")
public class MemberAttachInfoRespDto extends BaseRespDto {

    /**
     * Refers to the primary key of the member_info table row this extension belongs to, per its
     * annotation. Nothing in this class checks that such a row exists.
     */
    @ApiModelProperty(name = "memberInfoId", value = "member_info表的主键")
    private Long memberInfoId;

    @ApiModelProperty(name = "qq", value = "QQ")
    private String qq;

    /**
     * Stored and returned as given, with no transformation in this class. The same holds for
     * password below.
     */
    @ApiModelProperty(name = "safeKey", value = "安全秘钥")
    private String safeKey;

    @ApiModelProperty(name = "loginIp", value = "登录IP")
    private String loginIp;

    /**
     * This and the other Date fields are mutable java.util.Date objects kept by reference.
     * Changing a Date after passing it to a setter also changes what the getter returns.
     */
    @ApiModelProperty(name = "loginDate", value = "最后登录日期")
    private Date loginDate;

    /**
     * As a boxed Integer this can be null, which is distinct from a count of 0.
     */
    @ApiModelProperty(name = "loginFailCount", value = "登录失败次数")
    private Integer loginFailCount;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    /**
     * Uses 1 for yes and 0 for no, as isChildren below does. Being an Integer, it can also be
     * null, which neither code covers.
     */
    @ApiModelProperty(name = "isOldMan", value = "是否有老人，1是0否")
    private Integer isOldMan;

    @ApiModelProperty(name = "isChildren", value = "是否有小孩，1是0否")
    private Integer isChildren;

    @ApiModelProperty(name = "recommendStoreName", value = "推荐店铺名称")
    private String recommendStoreName;

    /**
     * The recommend fields describe the referring store and member. They are separate from
     * storeId, storeNo and storeName, which describe the registration store.
     */
    @ApiModelProperty(name = "recommendStoreNo", value = "推荐店铺编码")
    private String recommendStoreNo;

    @ApiModelProperty(name = "recommendMemberNo", value = "推荐人会员编号")
    private String recommendMemberNo;

    @ApiModelProperty(name = "registerIp", value = "注册IP")
    private String registerIp;

    @ApiModelProperty(name = "storeId", value = "注册店铺id")
    private Long storeId;

    @ApiModelProperty(name = "storeNo", value = "注册店铺编码")
    private String storeNo;

    @ApiModelProperty(name = "storeName", value = "注册店铺名称")
    private String storeName;

    @ApiModelProperty(name = "registerTerminal", value = "注册终端")
    private String registerTerminal;

    @ApiModelProperty(name = "oldPhone", value = "旧手机号")
    private String oldPhone;

    @ApiModelProperty(name = "terminalType", value = "终端类型")
    private String terminalType;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    /**
     * Codes household income bands in steps of ten. 10 is below 3万, 20 to 50 are the ascending
     * middle bands, and 60 is above 25万; for example, 40 means 10万 to 15万. Any other number, such
     * as 45, has no listed meaning.
     */
    @ApiModelProperty(name = "income", value = "家庭收入 10 :少于3万  20 :3万-6万  30 :6万-10万  40 :10万-15万  50:15万-25万    60: 超过25万")
    private Integer income;

    /**
     * A free-form String age range, not a number, so it cannot be compared numerically as stored.
     */
    @ApiModelProperty(name = "childAge", value = "小孩年龄段")
    private String childAge;

    /**
     * 0 means the follow was cancelled and 1 means followed. Unlike the yes/no flags above, 0
     * records an explicit unfollow rather than a plain no.
     */
    @ApiModelProperty(name = "wechatFollow", value = "是否关注微信公众号，0取消关注，1关注")
    private Integer wechatFollow;

    /**
     * Its annotation gives an empty description, so its meaning comes only from how callers fill
     * it.
     */
    @ApiModelProperty(name = "migratedTime", value = "")
    private Date migratedTime;

    @ApiModelProperty(name = "channel", value = "注册来源")
    private String channel;

    /**
     * The city reported by the member's payment-platform account, per the annotation. It is
     * independent of the store fields.
     */
    @ApiModelProperty(name = "aliCity", value = "支付宝用户城市")
    private String aliCity;

    @ApiModelProperty(name = "pushCode", value = "会员推送码")
    private String pushCode;

    /**
     * Creation time of pushCode. The two fields are set separately, so nothing keeps them in step.
     */
    @ApiModelProperty(name = "pushCodeTime", value = "推送码创建时间")
    private Date pushCodeTime;

    /**
     * First login through the app, as opposed to loginDate, which holds the most recent login.
     */
    @ApiModelProperty(name = "firstLoginTime", value = "app首次登陆时间")
    private Date firstLoginTime;

    /**
     * Held as a String although its codes are numeric: 10 self, 20 elderly, 30 children, 40 whole
     * family. Compare it against the text "10", not the number 10.
     */
    @ApiModelProperty(name = "consumers", value = "最终消费者 10-本人   20-老人  30-小孩 40-全家")
    private String consumers;

    /**
     * An application mark used when syncing with an outside platform, per its annotation. It is
     * stored as plain text.
     */
    @ApiModelProperty(name = "jdAppMarkId", value = "商家应用标志(京东同步时使用)")
    private String jdAppMarkId;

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

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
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

    public Integer getWechatFollow() {
        return wechatFollow;
    }

    public void setWechatFollow(Integer wechatFollow) {
        this.wechatFollow = wechatFollow;
    }

    public Date getMigratedTime() {
        return migratedTime;
    }

    public void setMigratedTime(Date migratedTime) {
        this.migratedTime = migratedTime;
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

    public void setPushCodeTime(Date pushCodeTime) {
        this.pushCodeTime = pushCodeTime;
    }

    public Date getFirstLoginTime() {
        return firstLoginTime;
    }

    public void setFirstLoginTime(Date firstLoginTime) {
        this.firstLoginTime = firstLoginTime;
    }

    public String getConsumers() {
        return consumers;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public String getJdAppMarkId() {
        return jdAppMarkId;
    }

    public void setJdAppMarkId(String jdAppMarkId) {
        this.jdAppMarkId = jdAppMarkId;
    }
}
