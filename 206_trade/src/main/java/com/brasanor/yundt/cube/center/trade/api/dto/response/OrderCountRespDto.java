/*
 * Carries four order counts by stage for a status summary, each a boxed Integer that the code
 * neither derives nor checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   订单状态数量dto
 * </p>
 *
 *
 */
@ApiModel(value = "OrderCountRespDto", description = "订单状态数量dto")
public class OrderCountRespDto {
    /**
     * Counts are Integer rather than int, so an unset count reads as null, not zero. Unboxing a
     * null count, for example by adding it to an int, throws NullPointerException.
     */
    @ApiModelProperty(name = "waitPayCount", value = "待付款订单数量")
    private Integer waitPayCount;
    @ApiModelProperty(name = "waitDeliveryCount", value = "待发货订单数量")
    private Integer waitDeliveryCount;
    @ApiModelProperty(name = "deliveryCount", value = "待收货订单数量")
    private Integer deliveryCount;
    /**
     * refundCount is set independently of the three order-stage counts, and nothing here ties it
     * to them.
     */
    @ApiModelProperty(name = "refundCount", value = "售后单数量")
    private Integer refundCount;

    public Integer getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(Integer waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public Integer getWaitDeliveryCount() {
        return waitDeliveryCount;
    }

    public void setWaitDeliveryCount(Integer waitDeliveryCount) {
        this.waitDeliveryCount = waitDeliveryCount;
    }

    public Integer getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Integer getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(Integer refundCount) {
        this.refundCount = refundCount;
    }
}
