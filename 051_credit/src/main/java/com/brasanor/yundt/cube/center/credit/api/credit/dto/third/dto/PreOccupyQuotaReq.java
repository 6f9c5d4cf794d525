/*
 * Holds the input for pre-occupying credit quota against an order. The order total and the
 * ordering customer are required; the current order node code and the credit account id are
 * optional. The object only holds values: the @NotNull checks take effect only when a Bean
 * Validation validator is run on it. Implementing Serializable lets it be passed through Java
 * serialization.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class PreOccupyQuotaReq implements Serializable {

    @ApiModelProperty(name = "totalAmount", value = "订单总金额", required = true)
    @NotNull(message = "不能为空")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "nodeCode", value = "当前节点 OrderNode")
    private String nodeCode;

    @ApiModelProperty(name = "customerId", value = "下单客户id", required = true)
    @NotNull(message = "不能为空")
    private Long customerId;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户id")
    private Long creditAccountId;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }
}
