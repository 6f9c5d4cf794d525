/*
 * Carries one change to a credit account's quota: the account and entity, the amount, the kind of
 * change as an enum, a remark, the source form code, a usage status and the user's org. It has no
 * defaults and no validation, so each field stays null until a setter is called. It holds the same
 * fields as CreditAccountUpdateQuotaReqDto except customerId. The two are separate types, so
 * values move between them only by copying.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * 信用账号修改金额dto
 */
@ApiModel(value = "CreditAccountUpdateDataReqDto", description = "信用账号修改金额dto")
public class CreditAccountUpdateDataReqDto {

    /**
     * Identifies the account whose quota this change targets.
     */
    private Long creditAccountId;

    /**
     * BigDecimal keeps amounts exact. Compare them with compareTo, not equals, because new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false while compareTo returns 0.
     */
    private BigDecimal grantQuota;

    //授信主体id
    private Long creditEntityId;
    //修改类型
    private CreditAccountUpdateTypeEnum creditAccountUpdateTypeEnum;
    //备注
    private String remark;
    //单据code
    private String formCode;
    //信用额度生效状态 CreditUsageStatus
    private Integer creditUsageStatus;

    /**
     * Org of the user making the change. It has no comment or annotation in this type.
     */
    private Long orgInfoId;

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public BigDecimal getGrantQuota() {
        return grantQuota;
    }

    public void setGrantQuota(BigDecimal grantQuota) {
        this.grantQuota = grantQuota;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public CreditAccountUpdateTypeEnum getCreditAccountUpdateTypeEnum() {
        return creditAccountUpdateTypeEnum;
    }

    public void setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum creditAccountUpdateTypeEnum) {
        this.creditAccountUpdateTypeEnum = creditAccountUpdateTypeEnum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public Integer getCreditUsageStatus() {
        return creditUsageStatus;
    }

    public void setCreditUsageStatus(Integer creditUsageStatus) {
        this.creditUsageStatus = creditUsageStatus;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
