/*
 * Summarises a user's credit position: the user id, the total account quota, the available quota,
 * and an items list with one CreditCustomerAccountItemRespDto per superior customer account. The
 * totals are set directly and are not computed from the items here.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "CreditCustomerAccountTotalRespDto", description = "信用账号")
public class CreditCustomerAccountTotalRespDto extends BaseRespDto {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "accountQuota", value = "账号总额度")
    private BigDecimal accountQuota;

    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;

    /**
     * Has no access modifier, so classes in this package can read and replace it without going
     * through the accessors.
     */
    @ApiModelProperty(name = "items", value = "上级客户信息")
    List<CreditCustomerAccountItemRespDto> items;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public List<CreditCustomerAccountItemRespDto> getItems() {
        return items;
    }

    public void setItems(List<CreditCustomerAccountItemRespDto> items) {
        this.items = items;
    }
}
