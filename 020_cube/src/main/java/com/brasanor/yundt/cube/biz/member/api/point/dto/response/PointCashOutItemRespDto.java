/*
 * Reports one sku's calculated cash-out result, pairing the points used with the money amount they
 * cover. Instances fill the itemDetail list of PointCashOutResultRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 商品
 */
@ApiModel(value = "PointCashOutItemRespDto", description="积分抵现商品详情")
public class PointCashOutItemRespDto extends BaseVo {

    @ApiModelProperty(name = "sku", value = "sku")
    private String sku;

    /**
     * Points are an Integer while the amount is a Double, so a whole number of points can map to a
     * fractional money value.
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "抵现积分")
    private Integer cashOutPoint;

    @ApiModelProperty(name = "totalCashOutAmount", value = "抵现金额")
    private Double cashOutAmount;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Integer getCashOutPoint() {
        return cashOutPoint;
    }

    public void setCashOutPoint(Integer cashOutPoint) {
        this.cashOutPoint = cashOutPoint;
    }

    public Double getCashOutAmount() {
        return cashOutAmount;
    }

    public void setCashOutAmount(Double cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }
}
