/*
 * Reports the rebate booked against one item that is waiting for rebate calculation: that item's
 * id, the rebate number, the amount and the date. No field has a default, so any field that is not
 * set stays null.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * OrderItem响应对象
 * </p>
 *
 */
@ApiModel(value = "OrderItemRespDto", description = "OrderItem响应对象")
public class OrderItemRespDto extends BaseRespDto {

    @ApiModelProperty("待计算返利商品清单id")
    private Long earlyItemId;

    @ApiModelProperty("返利单号")
    private String rebateNo;

    @ApiModelProperty("返利金额")
    private BigDecimal rebateAmount;

    /**
     * java.util.Date is mutable and is stored by reference, so changing the passed Date later also
     * changes this value.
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
