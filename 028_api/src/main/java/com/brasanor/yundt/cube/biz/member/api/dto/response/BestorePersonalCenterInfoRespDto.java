/*
 * Response bean for a member's personal-centre card page. It carries identity numbers, external
 * account ids, contact and profile data, tier information, and figures such as points,
 * stored-value balance, yearly spend, tier progress and coupon count. Every field is a boxed or
 * reference type, so any of them is null unless the producer fills it. The class only holds
 * values; no figure here is derived from another.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Swagger registers this model as BaseBestorePersonalCenterInfoRespDto, not by the class name, so
 * the API docs list it under that name.
 */
@ApiModel(value = "BaseBestorePersonalCenterInfoRespDto",description = "查询会员卡中心信息响应DTO")
public class BestorePersonalCenterInfoRespDto implements Serializable {

    /**
     * This is the numeric member id. It is kept apart from the string cardNo and memberNo, which
     * are separate identifiers.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    @ApiModelProperty(name = "partnerNo", value = "客户编号")
    private String partnerNo;

    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * The outer ids are all strings. outIdType records the external member type, and nothing here
     * checks it against the two ids.
     */
    @ApiModelProperty(name = "outerUserId", value = "外部会员openid")
    private String outerUserId;

    @ApiModelProperty(name = "outerUnionid", value = "会员unionid")
    private String outerUnionid;

    @ApiModelProperty(name = "outIdType", value = "外部会员类型")
    private String outIdType;

    /**
     * The property is spelled telphone, and accessor-based JSON mapping uses that name as the key,
     * so renaming it changes the response shape.
     */
    @ApiModelProperty(name = "telphone", value = "手机号")
    private String telphone;

    /**
     * Status and gender are free strings. No code table or mapping is applied here.
     */
    @ApiModelProperty(name = "memberStatus", value = "会员状态")
    private String memberStatus;

    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;

    @ApiModelProperty(name = "memberNickname", value = "会员昵称")
    private String memberNickname;

    @ApiModelProperty(name = "gender", value = "性别")
    private String gender;
    /**
     * levelType holds the tier as a string code, and levelTypeName holds its display name. The two
     * are set separately, so they can disagree.
     */
    @ApiModelProperty(name = "levelType", value = "会员等级")
    private String levelType;
    @ApiModelProperty(name = "levelTypeName", value = "会员等级名称")
    private String levelTypeName;
    /**
     * BigDecimal keeps point and money amounts exact. Their scale is whatever the producer sets.
     */
    @ApiModelProperty(name = "allScores", value = "总积分余额")
    private BigDecimal allScores;
    @ApiModelProperty(name = "allCardBalance", value = "储值卡总余额")
    private BigDecimal allCardBalance;

    /**
     * The zz-prefixed names are kept as they stand, and they are also the property names clients
     * see.
     */
    @ApiModelProperty(name = "zzannualAmt", value = "年度累计消费")
    private BigDecimal zzannualAmt;

    @ApiModelProperty(name = "zztierCount", value = "等级排名")
    private Integer zztierCount;

    /**
     * The progress value and the remaining amount to the next tier arrive ready-made. Nothing here
     * computes either one from zzannualAmt.
     */
    @ApiModelProperty(name = "gradeSchedule", value = "进度条值")
    private BigDecimal gradeSchedule;

    @ApiModelProperty(name = "lackAmt", value = "距离下一个等级值")
    private BigDecimal lackAmt;

    /**
     * A boxed Integer lets "not loaded" (null) be told apart from "no coupons" (0).
     */
    @ApiModelProperty(name = "couponCount", value = "优惠劵数量")
    private Integer couponCount;

    @ApiModelProperty(name = "headerImgpath", value = "用户头像路径")
    private String headerImgpath;

    /**
     * java.util.Date is mutable, and the getter and setter share the stored reference. A caller
     * that changes the returned Date therefore changes this object too.
     */
    @ApiModelProperty(name = "birthday", value = "生日")
    private Date birthday;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public void setOuterUserId(String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public String getOuterUnionid() {
        return outerUnionid;
    }

    public void setOuterUnionid(String outerUnionid) {
        this.outerUnionid = outerUnionid;
    }

    public String getOutIdType() {
        return outIdType;
    }

    public void setOutIdType(String outIdType) {
        this.outIdType = outIdType;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public String getLevelTypeName() {
        return levelTypeName;
    }

    public void setLevelTypeName(String levelTypeName) {
        this.levelTypeName = levelTypeName;
    }

    public BigDecimal getAllCardBalance() {
        return allCardBalance;
    }

    public void setAllCardBalance(BigDecimal allCardBalance) {
        this.allCardBalance = allCardBalance;
    }

    public BigDecimal getZzannualAmt() {
        return zzannualAmt;
    }

    public void setZzannualAmt(BigDecimal zzannualAmt) {
        this.zzannualAmt = zzannualAmt;
    }

    public Integer getZztierCount() {
        return zztierCount;
    }

    public void setZztierCount(Integer zztierCount) {
        this.zztierCount = zztierCount;
    }

    public BigDecimal getGradeSchedule() {
        return gradeSchedule;
    }

    public void setGradeSchedule(BigDecimal gradeSchedule) {
        this.gradeSchedule = gradeSchedule;
    }

    public BigDecimal getLackAmt() {
        return lackAmt;
    }

    public void setLackAmt(BigDecimal lackAmt) {
        this.lackAmt = lackAmt;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public String getHeaderImgpath() {
        return headerImgpath;
    }

    public void setHeaderImgpath(String headerImgpath) {
        this.headerImgpath = headerImgpath;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public BigDecimal getAllScores() {
        return allScores;
    }

    public void setAllScores(BigDecimal allScores) {
        this.allScores = allScores;
    }

}
