/*
 * Carries organization data in responses, adding business-license, business-term,
 * legal-representative ID, qualification, settlement and subject-type fields to the inherited
 * organization fields. Each field is a private property with a getter and setter that store and
 * return the value as given. There is no check or conversion, so null or out-of-range codes pass
 * through unchanged. The Swagger annotations only describe the fields in generated API
 * documentation.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "OrganizationInfoExtDto", description = "组织信息扩展")
public class OrganizationInfoExtDto extends OrganizationInfoDto {

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    /**
     * Per the annotation, 1 is a multi-certificate combined business license and 2 an ordinary
     * one; the setter accepts any other Integer too.
     */
    @ApiModelProperty("执照类型,1:多证合一营业执照,2:普通营业执照")
    private Integer businessLicenseType;

    /**
     * Held as a String even though its codes are 1 (short-term) or 2 (long-term), so a comparison
     * must use the text "1" or "2" rather than numbers, unlike the Integer cardEffectType below.
     */
    @ApiModelProperty("营业期限类型,1:短期有效，2：长期有效")
    private String businessTermType;

    @ApiModelProperty("营业期限类型,1:短期有效，2：长期有效")
    private Date termBeginTime;

    @ApiModelProperty("营业期限类型,1:短期有效，2：长期有效")
    private Date termEndTime;

    /**
     * Per the annotation, 1 is a mainland resident ID, 2 is Hong Kong, Macau or Taiwan, and 3 is a
     * passport.
     */
    @ApiModelProperty("法人证件类型,1:大陆居民省份证，2：港澳台，3：护照")
    private Integer legalCardType;

    /**
     * Uses the same 1 short-term and 2 long-term coding as businessTermType, but as an Integer.
     */
    @ApiModelProperty("法人证件有效期类型，1:短期有效，2：长期有效")
    private Integer cardEffectType;

    @ApiModelProperty("法人证件有效期开始时间")
    private Date cardEffectBeginTime;

    @ApiModelProperty("法人证件有效期结束时间")
    private Date cardEffectEndTime;

    @ApiModelProperty(value = "经营资质")
    private String businessQualification;

    /**
     * Per the annotation, 1 is not settled, 2 is applying, 3 is settled and enabled, and 4 is
     * disabled; the setter enforces no order between these states.
     */
    @ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
    private Integer settleStatus;

    /**
     * A text code (company, individual or zooid), not a number, so it is compared as a string.
     */
    @ApiModelProperty(value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getBusinessLicenseType() {
        return businessLicenseType;
    }

    public void setBusinessLicenseType(Integer businessLicenseType) {
        this.businessLicenseType = businessLicenseType;
    }

    public String getBusinessTermType() {
        return businessTermType;
    }

    public void setBusinessTermType(String businessTermType) {
        this.businessTermType = businessTermType;
    }

    /**
     * java.util.Date is mutable and this getter returns the stored reference itself, so changing
     * the returned Date also changes this object; the other Date getters and setters behave the
     * same way.
     */
    public Date getTermBeginTime() {
        return termBeginTime;
    }

    public void setTermBeginTime(Date termBeginTime) {
        this.termBeginTime = termBeginTime;
    }

    public Date getTermEndTime() {
        return termEndTime;
    }

    public void setTermEndTime(Date termEndTime) {
        this.termEndTime = termEndTime;
    }

    public Integer getLegalCardType() {
        return legalCardType;
    }

    public void setLegalCardType(Integer legalCardType) {
        this.legalCardType = legalCardType;
    }

    public Integer getCardEffectType() {
        return cardEffectType;
    }

    public void setCardEffectType(Integer cardEffectType) {
        this.cardEffectType = cardEffectType;
    }

    public Date getCardEffectBeginTime() {
        return cardEffectBeginTime;
    }

    public void setCardEffectBeginTime(Date cardEffectBeginTime) {
        this.cardEffectBeginTime = cardEffectBeginTime;
    }

    public Date getCardEffectEndTime() {
        return cardEffectEndTime;
    }

    public void setCardEffectEndTime(Date cardEffectEndTime) {
        this.cardEffectEndTime = cardEffectEndTime;
    }

    public String getBusinessQualification() {
        return businessQualification;
    }

    public void setBusinessQualification(String businessQualification) {
        this.businessQualification = businessQualification;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}
