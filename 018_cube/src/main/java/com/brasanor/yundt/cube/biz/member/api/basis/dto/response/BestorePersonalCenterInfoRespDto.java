/*
 * Carries the data for a member-card personal center page: identifiers inside and outside the
 * system, profile details, level, balances, progress toward the next level, coupon count and
 * birthday. It is a plain Serializable holder filled field by field through setters. No method
 * derives one value from another, so figures such as gradeSchedule and lackAmt arrive already
 * computed. Swagger lists it under the name given in @ApiModel, which differs from the class name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

//查询会员卡中心信息响应DTO
@ApiModel(value = "BaseBestorePersonalCenterInfoRespDto", description = "查询会员卡中心信息响应DTO")
public class BestorePersonalCenterInfoRespDto implements Serializable {

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    /**
     * 客户编号
     */
    @ApiModelProperty(name = "partnerNo", value = "客户编号")
    private String partnerNo;
    /**
     * 会员卡号
     */
    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 外部会员openid
     */
    @ApiModelProperty(name = "outerUserId", value = "外部会员openid")
    private String outerUserId;

    /**
     * 会员unionid
     */
    @ApiModelProperty(name = "outerUnionid", value = "会员unionid")
    private String outerUnionid;

    /**
     * 外部会员类型
     */
    @ApiModelProperty(name = "outIdType", value = "外部会员类型")
    private String outIdType;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "telphone", value = "手机号")
    private String telphone;

    /**
     * 会员状态
     */
    @ApiModelProperty(name = "memberStatus", value = "会员状态")
    private String memberStatus;

    /**
     * 会员姓名
     */
    @ApiModelProperty(name = "memberName", value = "会员姓名")
    private String memberName;
    /**
     * 会员昵称
     */
    @ApiModelProperty(name = "memberNickname", value = "会员昵称")
    private String memberNickname;
    /**
     * 性别
     */
    @ApiModelProperty(name = "gender", value = "性别")
    private String gender;
    /**
     * 会员等级
     */
    @ApiModelProperty(name = "levelType", value = "会员等级")
    private String levelType;
    /**
     * 会员等级名称
     */
    @ApiModelProperty(name = "levelTypeName", value = "会员等级名称")
    private String levelTypeName;
    /**
     * 总积分余额
     */
    @ApiModelProperty(name = "allScores", value = "总积分余额")
    private BigDecimal allScores;
    /**
     * 储值卡总余额
     */
    @ApiModelProperty(name = "allCardBalance", value = "储值卡总余额")
    private BigDecimal allCardBalance;
    /**
     * 年度累计消费
     */
    @ApiModelProperty(name = "zzannualAmt", value = "年度累计消费")
    private BigDecimal zzannualAmt;
    /**
     * 等级排名
     */
    @ApiModelProperty(name = "zztierCount", value = "等级排名")
    private Integer zztierCount;
    /**
     * 进度条值
     */
    @ApiModelProperty(name = "gradeSchedule", value = "进度条值")
    private BigDecimal gradeSchedule;
    /**
     * 距离下一个等级值
     */
    @ApiModelProperty(name = "lackAmt", value = "距离下一个等级值")
    private BigDecimal lackAmt;
    /**
     * 优惠劵数量
     */
    @ApiModelProperty(name = "couponCount", value = "优惠劵数量")
    private Integer couponCount;

    /**
     * 用户头像路径
     */
    @ApiModelProperty(name = "headerImgpath", value = "用户头像路径")
    private String headerImgpath;


    /**
     * 生日
     */
    @ApiModelProperty(name = "birthday", value = "生日")
    private Date birthday;

    /**
     * memberId, memberNo, cardNo and partnerNo are independent identifiers that nothing here links
     * or checks. Every field is an object type that stays null until set.
     */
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

    /**
     * outerUserId, outerUnionid and outIdType are stored as given. The class does not require them
     * to be set together or check outIdType against any list.
     */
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

    /**
     * memberStatus is a String here, while AppletMemberSummaryRespDto carries its status as an
     * Integer, so code copying between the two must convert.
     */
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

    /**
     * levelType and levelTypeName have separate setters, so the caller must keep the code and its
     * display name in step.
     */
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

    /**
     * The money and score fields use BigDecimal to keep exact decimals. Compare them with
     * compareTo, since equals treats 1.0 and 1.00 as different because their scale differs.
     */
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

    /**
     * zztierCount is an Integer, so a rank that was never set reads as null rather than 0.
     */
    public Integer getZztierCount() {
        return zztierCount;
    }

    public void setZztierCount(Integer zztierCount) {
        this.zztierCount = zztierCount;
    }

    /**
     * No range is enforced on gradeSchedule, and nothing here derives it from lackAmt or
     * zzannualAmt. The value shown is whatever the setter received.
     */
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

    /**
     * This field is named couponCount here but couponNum in AppletMemberSummaryRespDto, so a
     * mapper that copies by property name will not match the two.
     */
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

    /**
     * The setter stores the given Date instance and the getter returns that same instance, so a
     * caller that mutates the Date changes this DTO as well.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * allScores is a total point balance held as a BigDecimal, while AppletMemberSummaryRespDto
     * holds availablePoints as an Integer. Converting between them needs a rule for fractional
     * values, since intValue simply truncates.
     */
    public BigDecimal getAllScores() {
        return allScores;
    }

    public void setAllScores(BigDecimal allScores) {
        this.allScores = allScores;
    }
}
