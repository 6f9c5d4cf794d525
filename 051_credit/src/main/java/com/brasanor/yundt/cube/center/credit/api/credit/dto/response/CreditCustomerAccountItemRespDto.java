/*
 * Represents one superior customer's credit account inside a per-user quota summary. It holds the
 * account's id, account code, granted quota, available quota, superior name and organisation id.
 * CreditCustomerAccountTotalRespDto keeps a list of these in its items field. Instances are built
 * either with the five-argument constructor or with the no-argument constructor followed by
 * setters.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CreditCustomerAccountItemRespDto", description = "信用账号")
public class CreditCustomerAccountItemRespDto extends BaseRespDto {
    /**
     * getId and setId below override BaseRespDto's accessors and read and write this field.
     */
    @ApiModelProperty(name = "id", value = "信用账号id")
    private Long id;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编码")
    private String creditAccountCode;

    @ApiModelProperty(name = "accountQuota", value = "授信额度")
    private BigDecimal accountQuota;

    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;

    @ApiModelProperty(name = "name", value = "上级名称")
    private String name;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Sets five of the six fields. orgId stays null and has to be filled afterwards with setOrgId
     * when it is needed.
     */
    public CreditCustomerAccountItemRespDto(Long id, String creditAccountCode, BigDecimal accountQuota, BigDecimal validCreditQuota, String name) {
        this.id = id;
        this.creditAccountCode = creditAccountCode;
        this.accountQuota = accountQuota;
        this.validCreditQuota = validCreditQuota;
        this.name = name;
    }

    /**
     * Kept alongside the five-argument constructor so that Jackson, which needs a no-argument
     * constructor to deserialize without extra annotations, can still build the object.
     */
    public CreditCustomerAccountItemRespDto() {
    }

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

    public BigDecimal getValidCreditQuota() {
        return validCreditQuota;
    }

    public void setValidCreditQuota(BigDecimal validCreditQuota) {
        this.validCreditQuota = validCreditQuota;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
