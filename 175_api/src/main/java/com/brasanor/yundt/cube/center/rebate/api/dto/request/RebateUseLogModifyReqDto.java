/*
 * Carries the same rebate number, order number and amount as the add request, plus a Long id, all
 * as plain fields whose accessors store and return values unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "RebateUseLogModifyReqDto", description = "RebateUseLog修改请求对象")
public class RebateUseLogModifyReqDto extends RequestDto {

    /**
     * A Long wrapper rather than a long, so an unset id stays null instead of defaulting to 0;
     * nothing in this class requires it to be set.
     */
    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("返利单号")
    private String rebateNo;

    @ApiModelProperty("订单号")
    private String orderNo;

    @ApiModelProperty("返利使用金额")
    private BigDecimal rebateUseAmount;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
