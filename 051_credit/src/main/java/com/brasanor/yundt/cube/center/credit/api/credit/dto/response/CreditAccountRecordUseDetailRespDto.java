/*
 * Reports how much quota one use takes from a credit application record and how much that record
 * has used so far, linking the record id to its account id. It computes nothing; each field has a
 * plain getter and setter.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel( value = "CreditAccountRecordUseDetailRespDto", description="信用账号使用记录详情")
public class CreditAccountRecordUseDetailRespDto {
    @ApiModelProperty(name = "creditRecordId", value = "记录id")
    private Long creditRecordId;

    @ApiModelProperty(name = "creditAccountId", value = "账号id")
    private Long creditAccountId;

    @ApiModelProperty(name = "accountUsedQuota", value = "申请记录已用额度")
    private BigDecimal accountUsedQuota;

    /**
     * Kept apart from accountUsedQuota: nothing here adds the current use into the record's used
     * total.
     */
    @ApiModelProperty(name = "thisUserQuota", value = "本次使用额度")
    private BigDecimal thisUserQuota;

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCreditRecordId() {
        return creditRecordId;
    }

    public void setCreditRecordId(Long creditRecordId) {
        this.creditRecordId = creditRecordId;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    /**
     * The value passed in is stored as accountUsedQuota and read back by getAccountUsedQuota.
     */
    public void setAccountUsedQuota(BigDecimal recordUsedQuota) {
        this.accountUsedQuota = recordUsedQuota;
    }

    public BigDecimal getThisUserQuota() {
        return thisUserQuota;
    }

    public void setThisUserQuota(BigDecimal thisUserQuota) {
        this.thisUserQuota = thisUserQuota;
    }
}
