/*
 * Describes one delivery cycle of an order's delivery plan: the order, the plan, the delivery date
 * and the number of items sent on that date. Each object holds a single date, so a plan with
 * several delivery dates needs one object per date, all sharing orderNo and deliveryPlanId.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 订单配送计划周期信息
 * </p>
 */
@ApiModel(value = "OrderDeliveryPlanCycleDto",description = "订单配送计划周期信息")
public class OrderDeliveryPlanCycleDto extends BaseVo {
    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo",value = "订单号")
    private String orderNo;
    /**
     * 配送计划Id
     */
    @ApiModelProperty(name = "deliveryPlanId",value = "配送计划Id")
    private Long deliveryPlanId;
    /**
     * 配送日期
     */
    @ApiModelProperty(name = "deliveryDate",value = "配送日期")
    private Date deliveryDate;
    /**
     * 配送商品数量
     */
    @ApiModelProperty(name = "配送商品数量")
    private Integer cycleItemCount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getDeliveryPlanId() {
        return deliveryPlanId;
    }

    public void setDeliveryPlanId(Long deliveryPlanId) {
        this.deliveryPlanId = deliveryPlanId;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * cycleItemCount is an Integer, so it can be null as well as zero, and readers must tell an
     * unset count apart from a count of nothing.
     */
    public Integer getCycleItemCount() {
        return cycleItemCount;
    }

    public void setCycleItemCount(Integer cycleItemCount) {
        this.cycleItemCount = cycleItemCount;
    }
}
