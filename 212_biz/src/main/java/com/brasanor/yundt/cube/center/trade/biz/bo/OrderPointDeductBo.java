/*
 * Holds two order point-deduction totals as a plain bean with getters and setters and no logic of
 * its own: the points used as cash and the cash amount they cover.
 */
package com.brasanor.yundt.cube.center.trade.biz.bo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 订单积分抵扣统计bo
 */
public class OrderPointDeductBo {

    /**
     * 总抵现积分
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "总抵现积分")
    private Integer totalCashOutPoint;

    /**
     * 总抵现金额
     */
    @ApiModelProperty(name = "totalCashOutAmount", value = "总抵现金额")
    private Double totalCashOutAmount;

    public Integer getTotalCashOutPoint() {
        return totalCashOutPoint;
    }

    public void setTotalCashOutPoint(Integer totalCashOutPoint) {
        this.totalCashOutPoint = totalCashOutPoint;
    }

    /**
     * The amount is a Double, so any sum read from here carries binary floating-point rounding.
     */
    public Double getTotalCashOutAmount() {
        return totalCashOutAmount;
    }

    public void setTotalCashOutAmount(Double totalCashOutAmount) {
        this.totalCashOutAmount = totalCashOutAmount;
    }
}
