/*
 * Wraps the result returned by IPointCashOutApi.calculate: the total cash-out points, the total
 * cash-out amount and a per-sku detail list.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 计算抵现结果
 */
@ApiModel(value = "PointCashOutResultRespDto", description="积分抵现结果详情")
public class PointCashOutResultRespDto extends BaseVo {

    /**
     * The totals are set apart from itemDetail; this class never sums the list, so they agree only
     * if the sender fills both consistently.
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "总抵现积分")
    private Integer totalCashOutPoint;

    @ApiModelProperty(name = "totalCashOutAmount", value = "总抵现金额")
    private Double totalCashOutAmount;

    /**
     * Each entry is a PointCashOutItemRespDto, and a null list and an empty list remain distinct
     * states.
     */
    @ApiModelProperty(name = "itemDetail", value = "商品详情")
    private List<PointCashOutItemRespDto> itemDetail;

    public Integer getTotalCashOutPoint() {
        return totalCashOutPoint;
    }

    public void setTotalCashOutPoint(Integer totalCashOutPoint) {
        this.totalCashOutPoint = totalCashOutPoint;
    }

    public Double getTotalCashOutAmount() {
        return totalCashOutAmount;
    }

    public void setTotalCashOutAmount(Double totalCashOutAmount) {
        this.totalCashOutAmount = totalCashOutAmount;
    }

    public List<PointCashOutItemRespDto> getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(List<PointCashOutItemRespDto> itemDetail) {
        this.itemDetail = itemDetail;
    }
}
