/*
 * Holds a member card template's data as a mutable bean. It carries codes, an Integer type and
 * status, a number range given by startNum and endNum, generated and activated counts, a fee, a
 * cover, a remark, extension text and a migration time. MemberCardRespDto embeds one of these for
 * each card, so the template reaches clients nested under a card. Every field starts as null, and
 * each setter stores its argument as given.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CaMemberCardTemplateRespDto", description = "会员卡模板信息Dto")
public class CaMemberCardTemplateRespDto extends BaseRespDto {

    private String templateCode;

    private String materielCode;

    private Integer templateType;

    private String memberLoyalty;

    /**
     * startNum and endNum are independent Integers, and nothing here checks that startNum does not
     * exceed endNum, so any ordering rule is up to whoever fills them.
     */
    private Integer startNum;

    private Integer endNum;

    private Integer status;

    /**
     * genAmount and activeAmount are Longs, so counts beyond the int range fit. Unboxing either
     * one while it is still null throws NullPointerException.
     */
    private Long genAmount;

    private Long activeAmount;

    /**
     * patchFee is a BigDecimal, so a fee keeps its exact decimal digits instead of taking binary
     * floating-point rounding.
     */
    private BigDecimal patchFee;

    private String cardCover;

    private String remark;

    private String extension;

    private Date migratedTime;

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getMemberLoyalty() {
        return memberLoyalty;
    }

    public void setMemberLoyalty(String memberLoyalty) {
        this.memberLoyalty = memberLoyalty;
    }

    public Integer getStartNum() {
        return startNum;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    public Integer getEndNum() {
        return endNum;
    }

    public void setEndNum(Integer endNum) {
        this.endNum = endNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getGenAmount() {
        return genAmount;
    }

    public void setGenAmount(Long genAmount) {
        this.genAmount = genAmount;
    }

    public Long getActiveAmount() {
        return activeAmount;
    }

    public void setActiveAmount(Long activeAmount) {
        this.activeAmount = activeAmount;
    }

    public BigDecimal getPatchFee() {
        return patchFee;
    }

    public void setPatchFee(BigDecimal patchFee) {
        this.patchFee = patchFee;
    }

    public String getCardCover() {
        return cardCover;
    }

    public void setCardCover(String cardCover) {
        this.cardCover = cardCover;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Overrides accessors declared in the BaseRespDto hierarchy and keeps the value in this
     * class's own extension field, so calls made through the supertype read and write this field.
     */
    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Date getMigratedTime() {
        return migratedTime;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getMigratedTime.
     */
    public void setMigratedTime(Date migratedTime) {
        this.migratedTime = migratedTime;
    }
}
