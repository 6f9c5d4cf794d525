/*
 * Requests that money from a refunded order be credited back to a user's balance, tying the credit
 * to both the original order number and the refund number.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "BalanceReturnRechargeReqDto", description = "订单退款充值余额请求对象")
public class BalanceReturnRechargeReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "orderNo", value = "原订单号")
    private String orderNo;

    /**
     * refundNo and orderNo are distinct fields; the annotations mark orderNo as the original order
     * and refundNo as the refund document.
     */
    @ApiModelProperty(name = "refundNo", value = "退款单号")
    private String refundNo;

    /**
     * rechargeAmount is an exact BigDecimal with no sign or scale check here.
     */
    @ApiModelProperty(name = "rechargeAmount", value = "充值金额")
    private BigDecimal rechargeAmount;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public BigDecimal getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(BigDecimal rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }
}
