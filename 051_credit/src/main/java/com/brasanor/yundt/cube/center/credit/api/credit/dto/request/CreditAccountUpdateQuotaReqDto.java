/*
 * Describes one quota change to a credit account, or one account record to add. It holds the
 * account and entity ids, the amount, the form code, a usage status, the update type as an enum,
 * the user's org and a customer id. It is a plain bean with no defaults or validation, so every
 * field stays null until set. It mirrors CreditAccountUpdateDataReqDto field for field, adding
 * customerId.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditAccountUpdateTypeEnum;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * 信用账号修改金额dto/添加账号记录
 */
@ApiModel(value = "CreditAccountUpdateQuotaReqDto", description = "信用账号修改金额dto/添加账号记录")
public class CreditAccountUpdateQuotaReqDto {

    /**
     * Target account of the change or record.
     */
    private Long creditAccountId;

    //备注
    private String remark;
    //额度
    private BigDecimal grantQuota;
    //业务单号
    private String formCode;

    /**
     * Credit entity that owns the account.
     */
    private Long creditEntityId;
    //信用额度生效状态
    private Integer creditUsageStatus;
    //修改类型
    private CreditAccountUpdateTypeEnum creditAccountUpdateTypeEnum;
    //用户组织id
    private Long orgInfoId;

    /**
     * The only field this type has beyond CreditAccountUpdateDataReqDto. A value set here is lost
     * if the object is copied into that type.
     */
    private Long customerId;

    public CreditAccountUpdateTypeEnum getCreditAccountUpdateTypeEnum() {
        return creditAccountUpdateTypeEnum;
    }

    public void setCreditAccountUpdateTypeEnum(CreditAccountUpdateTypeEnum creditAccountUpdateTypeEnum) {
        this.creditAccountUpdateTypeEnum = creditAccountUpdateTypeEnum;
    }

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getGrantQuota() {
        return grantQuota;
    }

    public void setGrantQuota(BigDecimal grantQuota) {
        this.grantQuota = grantQuota;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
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

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
