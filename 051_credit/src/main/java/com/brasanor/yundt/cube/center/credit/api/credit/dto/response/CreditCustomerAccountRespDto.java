/*
 * Describes one credit account offered for selection: its code, total quota, used quota and
 * available quota. It also says whether the account may be added and, when it may not, the reason.
 * CreditCustomerAccountDetailRespDto returns a list of these. The three amounts are set
 * independently, and no relation such as available equals total minus used is enforced here.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CreditCustomerAccountRespDto", description = "信用账号")
public class CreditCustomerAccountRespDto extends BaseRespDto {
    /**
     * getId and setId below override BaseRespDto's accessors and use this field.
     */
    @ApiModelProperty(name = "id", value = "账号id")
    private Long id;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;

    @ApiModelProperty(name = "accountQuota", value = "账号额度")
    private BigDecimal accountQuota;

    @ApiModelProperty(name = "accountUsedQuota", value = "账号已用额度")
    private BigDecimal accountUsedQuota;

    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;

    /**
     * The Swagger name is cancelDesc, but Jackson takes the JSON property name reason from
     * getReason, so clients receive the field as reason.
     */
    @ApiModelProperty(name = "cancelDesc", value = "不可用原因")
    private String reason;

    /**
     * 1 means the account can be added and 2 means it cannot. As an Integer the field is null
     * until set, which matches neither code.
     */
    @ApiModelProperty(name = "allowAdd", value = "是否可添加,1可以,2不可以")
    private Integer allowAdd;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public BigDecimal getValidCreditQuota() {
        return validCreditQuota;
    }

    public void setValidCreditQuota(BigDecimal validCreditQuota) {
        this.validCreditQuota = validCreditQuota;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getAllowAdd() {
        return allowAdd;
    }

    public void setAllowAdd(Integer allowAdd) {
        this.allowAdd = allowAdd;
    }
}
