/*
 * Carries a return of rebate to a user tied to a refund, naming the order, the refund number, the
 * amount returned and the change type. It shares userId, orderNo and refundNo with
 * BalanceReturnRechargeReqDto, but calls its amount returnAmount and adds changeType.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "BalanceReturnReqDto", description = "返利退回请求对象")
public class BalanceReturnReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "refundNo", value = "退款单号")
    private String refundNo;

    /**
     * returnAmount is a BigDecimal held exactly as sent; a null or negative value is stored
     * without complaint.
     */
    @ApiModelProperty(name = "returnAmount", value = "退回金额")
    private BigDecimal returnAmount;

    /**
     * changeType is a plain String, not an enum, so any code value is accepted.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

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

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}
