/*
 * Company detail attached to a business organization unit. It holds four required text fields,
 * three optional document fields and an id. Value equality, hashing and text output are written by
 * hand over all eight of its own fields. equals and hashCode read the same fields in the same
 * order, so equal objects always get equal hashes.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrganizationInfoReqDto", description = "业务组织单元关联公司信息对象")
public class OrganizationInfoReqDto extends BaseDto {

    /**
     * Unlike the four fields below, id has no NotNull, so it may be null, for example when a new
     * record is created.
     */
    private Long id;

    /**
     * NotNull only rejects null. An empty or blank string still passes the check.
     */
    @NotNull(message = "组织机构码不能为空")
    @ApiModelProperty("组织机构码，必填")
    private String orgCode;

    @NotNull(message = "公司名称不能为空")
    @ApiModelProperty("公司名称，必填")
    private String orgName;

    @NotNull(message = "统一社会信用代码不能为空")
    @ApiModelProperty("统一社会信用代码，必填")
    private String creditCode;

    @NotNull(message = "法人姓名不能为空")
    @ApiModelProperty("法人姓名必填")
    private String legalName;

    @ApiModelProperty("营业执照URL，选填")
    private String bussinessLicenseUrl;

    @ApiModelProperty("身份证正面，选填")
    private String idCardFront;

    @ApiModelProperty("身份证反面，选填")
    private String idCardBack;

    public Long getId() {
        return id;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getBussinessLicenseUrl() {
        return bussinessLicenseUrl;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public void setLegalName(final String legalName) {
        this.legalName = legalName;
    }

    public void setBussinessLicenseUrl(final String bussinessLicenseUrl) {
        this.bussinessLicenseUrl = bussinessLicenseUrl;
    }

    public void setIdCardFront(final String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(final String idCardBack) {
        this.idCardBack = idCardBack;
    }

    /**
     * Two objects are equal only if both are OrganizationInfoReqDto, the other agrees through
     * canEqual, and all eight fields match by equals. Fields inherited from BaseDto are not
     * compared, because super.equals is never called.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrganizationInfoReqDto)) return false;
        final OrganizationInfoReqDto other = (OrganizationInfoReqDto) o;
        // The other object's canEqual is asked about this object. A subclass that overrides
        // canEqual can then refuse equality in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal. A null on one side only means not equal. Otherwise String or
        // Long equals decides. The remaining fields repeat this pattern.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$creditCode = this.getCreditCode();
        final Object other$creditCode = other.getCreditCode();
        if (this$creditCode == null ? other$creditCode != null : !this$creditCode.equals(other$creditCode)) return false;
        final Object this$legalName = this.getLegalName();
        final Object other$legalName = other.getLegalName();
        if (this$legalName == null ? other$legalName != null : !this$legalName.equals(other$legalName)) return false;
        final Object this$bussinessLicenseUrl = this.getBussinessLicenseUrl();
        final Object other$bussinessLicenseUrl = other.getBussinessLicenseUrl();
        if (this$bussinessLicenseUrl == null ? other$bussinessLicenseUrl != null : !this$bussinessLicenseUrl.equals(other$bussinessLicenseUrl))
            return false;
        final Object this$idCardFront = this.getIdCardFront();
        final Object other$idCardFront = other.getIdCardFront();
        if (this$idCardFront == null ? other$idCardFront != null : !this$idCardFront.equals(other$idCardFront))
            return false;
        final Object this$idCardBack = this.getIdCardBack();
        final Object other$idCardBack = other.getIdCardBack();
        if (this$idCardBack == null ? other$idCardBack != null : !this$idCardBack.equals(other$idCardBack))
            return false;
        return true;
    }

    /**
     * Override this in any subclass that adds fields, so its instances are never equal to a plain
     * OrganizationInfoReqDto.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrganizationInfoReqDto;
    }

    /**
     * Each field folds into the running value as result * 59 + fieldHash, with 43 used for null.
     * With id and orgCode both null, the first two steps give 1 * 59 + 43 = 102, then 102 * 59 +
     * 43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // int arithmetic wraps silently on overflow. The hash can turn negative, but no exception
        // is thrown.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $creditCode = this.getCreditCode();
        result = result * PRIME + ($creditCode == null ? 43 : $creditCode.hashCode());
        final Object $legalName = this.getLegalName();
        result = result * PRIME + ($legalName == null ? 43 : $legalName.hashCode());
        final Object $bussinessLicenseUrl = this.getBussinessLicenseUrl();
        result = result * PRIME + ($bussinessLicenseUrl == null ? 43 : $bussinessLicenseUrl.hashCode());
        final Object $idCardFront = this.getIdCardFront();
        result = result * PRIME + ($idCardFront == null ? 43 : $idCardFront.hashCode());
        final Object $idCardBack = this.getIdCardBack();
        result = result * PRIME + ($idCardBack == null ? 43 : $idCardBack.hashCode());
        return result;
    }

    /**
     * Lists all eight fields in declaration order. A null field prints as the text "null".
     */
    public String toString() {
        return "OrganizationInfoReqDto(id=" + this.getId() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", creditCode=" + this.getCreditCode() + ", legalName=" + this.getLegalName() + ", bussinessLicenseUrl=" + this.getBussinessLicenseUrl() + ", idCardFront=" + this.getIdCardFront() + ", idCardBack=" + this.getIdCardBack() + ")";
    }
}
