/*
 * Carries the optional filters of an order-item rebate query: a primary key, the id of the pending
 * item it came from, and a rebate number, amount and date, alongside whatever RequestDto adds.
 * Every field is a nullable wrapper with no constraint, so any subset may be sent.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p> OrderItem查询请求对象</p>
 *
 */
@ApiModel(value = "OrderItemReqDto", description = "OrderItem查询请求对象")
public class OrderItemQueryReqDto extends RequestDto {

    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "待计算返利商品清单id")
    private Long earlyItemId;

    @ApiModelProperty(value = "返利单号")
    private String rebateNo;

    /**
     * BigDecimal.equals is scale-sensitive (1.0 differs from 1.00), so matching on this amount
     * with equals and with compareTo can give different results.
     */
    @ApiModelProperty(value = "返利金额")
    private BigDecimal rebateAmount;

    @ApiModelProperty(value = "返利日期")
    private Date rebateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
