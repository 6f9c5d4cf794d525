/*
 * Holds a rebate number, an order number and an amount as a mutable bean on top of RequestDto;
 * each setter stores its argument as given, null included, and nothing links the three fields or
 * checks the amount's sign or scale.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RebateUseLogAddReqDto", description = "RebateUseLog添加请求对象")
public class RebateUseLogAddReqDto extends RequestDto {

    @ApiModelProperty("返利单号")
    private String rebateNo;

    @ApiModelProperty("订单号")
    private String orderNo;

    /**
     * BigDecimal keeps the caller's scale, so 5 and 5.00 are unequal under equals although
     * compareTo treats them as equal.
     */
    @ApiModelProperty("返利使用金额")
    private BigDecimal rebateUseAmount;


    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getRebateUseAmount() {
        return rebateUseAmount;
    }

    public void setRebateUseAmount(BigDecimal rebateUseAmount) {
        this.rebateUseAmount = rebateUseAmount;
    }
}
