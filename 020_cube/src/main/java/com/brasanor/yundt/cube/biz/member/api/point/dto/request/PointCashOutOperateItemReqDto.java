/*
 * Describes one goods line in a cash-out operate request: the sku, its quantity and the cash-out
 * points applied to it. Instances travel in the itemDetailList of PointCashOutOperateReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 商品积分抵现详情
 */
@ApiModel(value = "PointCashOutOperateItemReqDto", description="商品积分抵现详情dto")
public class PointCashOutOperateItemReqDto extends BaseVo {

    @ApiModelProperty(name = "sku", value = "sku")
    private String sku;

    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;

    /**
     * Holds a single point figure for this line, whereas PointCashOutItemReqDto sends a minimum
     * and maximum range to calculate.
     */
    @ApiModelProperty(name = "cashOutPoint", value = "抵现积分")
    private Integer cashOutPoint;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCashOutPoint() {
        return cashOutPoint;
    }

    public void setCashOutPoint(Integer cashOutPoint) {
        this.cashOutPoint = cashOutPoint;
    }
}
