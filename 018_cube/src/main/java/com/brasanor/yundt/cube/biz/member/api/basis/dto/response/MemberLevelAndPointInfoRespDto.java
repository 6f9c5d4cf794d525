/*
 * Carries a member's level, points and stored-value card figures as a Serializable bean, with one
 * getter and one setter per private field and no logic. No field is transient, so default Java
 * serialization writes all of them. No serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing members changes it for any stored or remotely exchanged
 * form.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @ClassName MemberLevelAndPointInfoRespDto
 * @description 会员等级和积分信息
 */
@ApiModel(value = "MemberLevelAndPointInfoRespDto", description = "会员等级和积分信息")
public class MemberLevelAndPointInfoRespDto implements Serializable{

    /**
     * Both id and name also exist in MemberInfoDetailRespDto. A name-based property copy between
     * the two classes would move them across, even though the annotations here describe name as a
     * level name rather than a member name.
     */
    @ApiModelProperty(name = "id", value = "会员id")
    private Long id;

    @ApiModelProperty(name = "partnerNo", value = "客户编号")
    private String partnerNo;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;

    /**
     * levelType and cardStatus are Strings, whereas the member detail class keeps status-like
     * codes as Integers. Converting between the two needs an explicit mapping.
     */
    @ApiModelProperty(name = "levelType", value = "等级类型")
    private String levelType;

    /**
     * The total is stored on its own, not computed from creditScores and behaviorScores. Nothing
     * checks that it equals their sum, so each figure must be set separately.
     */
    @ApiModelProperty(name = "allScores", value = "总积分余额")
    private BigDecimal allScores;

    @ApiModelProperty(name = "creditScores", value = "消费积分余额")
    private BigDecimal creditScores;

    @ApiModelProperty(name = "behaviorScores", value = "行为积分余额")
    private BigDecimal behaviorScores;

    /**
     * As with the points fields, this total is independent of cardBalance and donationAmount.
     * Changing either part does not update it.
     */
    @ApiModelProperty(name = "allCardBalance", value = "储值卡总余额")
    private BigDecimal allCardBalance;

    @ApiModelProperty(name = "cardBalance", value = "储值卡充值金额")
    private BigDecimal cardBalance;

    @ApiModelProperty(name = "donationAmount", value = "储值卡赠送金额")
    private BigDecimal donationAmount;

    @ApiModelProperty(name = "cardStatus", value = "会员卡状态")
    private String cardStatus;

    @ApiModelProperty(name = "payCode", value = "支付密码")
    private String payCode;

    /**
     * The getter returns the stored Date instance itself, so mutating it alters this object's
     * value.
     */
    @ApiModelProperty(name = "editTime", value = "编辑时间")
    private Date editTime;

    /**
     * BigDecimal equality depends on scale, so compare this rate with compareTo rather than
     * equals.
     */
    @ApiModelProperty(name = "czRate", value = "储值折扣率")
    private BigDecimal czRate;

    @ApiModelProperty(name = "name", value = "会员等级名称")
    private String name;

    @ApiModelProperty(name = "imageUrl", value = "等级卡面URL")
    private String imageUrl;


    /**
     * All accessors below return or replace the stored reference directly, with no copying or
     * checks.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getLevelType() {
        return levelType;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public BigDecimal getAllScores() {
        return allScores;
    }

    public void setAllScores(BigDecimal allScores) {
        this.allScores = allScores;
    }

    public BigDecimal getCreditScores() {
        return creditScores;
    }

    public void setCreditScores(BigDecimal creditScores) {
        this.creditScores = creditScores;
    }

    public BigDecimal getBehaviorScores() {
        return behaviorScores;
    }

    public void setBehaviorScores(BigDecimal behaviorScores) {
        this.behaviorScores = behaviorScores;
    }

    public BigDecimal getAllCardBalance() {
        return allCardBalance;
    }

    public void setAllCardBalance(BigDecimal allCardBalance) {
        this.allCardBalance = allCardBalance;
    }

    public BigDecimal getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(BigDecimal cardBalance) {
        this.cardBalance = cardBalance;
    }

    public BigDecimal getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(BigDecimal donationAmount) {
        this.donationAmount = donationAmount;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public Date getEditTime() {
        return editTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public BigDecimal getCzRate() {
        return czRate;
    }

    public void setCzRate(BigDecimal czRate) {
        this.czRate = czRate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
