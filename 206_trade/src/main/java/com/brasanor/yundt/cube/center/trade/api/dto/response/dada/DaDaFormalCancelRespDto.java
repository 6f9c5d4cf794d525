/*
 * Holds the single value returned when a DaDa order is cancelled: the deducted penalty fee.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaFormalCancelRespDto", description = "取消订单(线上环境)的响应dto")
public class DaDaFormalCancelRespDto {

    /**
     * Boxed, so it stays null until set; its annotation gives the unit as yuan.
     */
    @ApiModelProperty("扣除的违约金(单位：元)")
    private Double deduct_fee;

    public Double getDeduct_fee() {
        return deduct_fee;
    }

    public void setDeduct_fee(Double deduct_fee) {
        this.deduct_fee = deduct_fee;
    }
}
