/*
 * Carries one rebate line to create: the pending-calculation item it came from, the rebate order
 * number, the amount and the rebate date.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OrderItemAddReqDto", description = "OrderItem添加请求对象")
public class OrderItemAddReqDto extends RequestDto {

    @ApiModelProperty("待计算返利商品清单id")
    private Long earlyItemId;

    @ApiModelProperty("返利单号")
    private String rebateNo;

    /**
     * An exact decimal amount; nothing here checks its sign or scale.
     */
    @ApiModelProperty("返利金额")
    private BigDecimal rebateAmount;

    /**
     * The getter and setter pass the same Date object through without copying it, so a later
     * change to that object also changes this request.
     */
    @ApiModelProperty("返利日期")
    private Date rebateTime;

    public Long getEarlyItemId() {
        return earlyItemId;
    }

    public void setEarlyItemId(Long earlyItemId) {
        this.earlyItemId = earlyItemId;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Date getRebateTime() {
        return rebateTime;
    }

    public void setRebateTime(Date rebateTime) {
        this.rebateTime = rebateTime;
    }
}
