/*
 * Groups the issuance lines of a credit application under one credit entity, identified by code,
 * name and id. It also carries a total quota and the list of CreditApplyDownAccountRespDto lines
 * that make up the issuance.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>续费申请下发详情dto</p>
 *
 */
@ApiModel(description = "续费申请下发详情dto")
public class CreditApplyDownEntityRespDto {

    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号")
    private String creditEntityCode;
    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;
    @ApiModelProperty(name = "creditEntityId", value = "授信主体id")
    private Long creditEntityId;
    /**
     * The Swagger name is quota, but Jackson names the JSON property totalQuota. The total is
     * whatever the caller sets; nothing here sums the grantQuota of the account lines, so the
     * caller must keep the two in step.
     */
    @ApiModelProperty(name = "quota", value = "总下发额度")
    private BigDecimal totalQuota;
    /**
     * Stays null until set. An entity with no lines appears as an empty list only if the caller
     * passes one.
     */
    @ApiModelProperty(name = "creditApplyDownAccount", value = "下发账号信息")
    private List<CreditApplyDownAccountRespDto> creditApplyDownAccounts;

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public BigDecimal getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(BigDecimal totalQuota) {
        this.totalQuota = totalQuota;
    }

    public List<CreditApplyDownAccountRespDto> getCreditApplyDownAccounts() {
        return creditApplyDownAccounts;
    }

    public void setCreditApplyDownAccounts(List<CreditApplyDownAccountRespDto> creditApplyDownAccounts) {
        this.creditApplyDownAccounts = creditApplyDownAccounts;
    }
}
