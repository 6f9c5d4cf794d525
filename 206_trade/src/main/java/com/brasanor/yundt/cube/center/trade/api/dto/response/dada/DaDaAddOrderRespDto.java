/*
 * Holds the result of adding a delivery order: the distance in metres and two fees in yuan.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaAddOrderRespDto", description = "达达新增订单的响应dto")
public class DaDaAddOrderRespDto {
    @ApiModelProperty("配送距离(单位：米)")
    private Double distance;

    /**
     * Per its annotation, fee is deliverFee minus the coupon amount; for example, a deliverFee of
     * 8.0 with a 2.0 coupon gives a fee of 6.0. Both fields are Double, so expect binary rounding.
     */
    @ApiModelProperty("实际运费(单位：元)，运费减去优惠券费用")
    private Double fee;

    @ApiModelProperty("运费(单位：元)")
    private Double deliverFee;

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(Double deliverFee) {
        this.deliverFee = deliverFee;
    }
}
