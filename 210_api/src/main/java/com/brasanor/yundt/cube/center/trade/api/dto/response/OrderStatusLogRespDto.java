/*
 * Response entry for one status in an order's status timeline: the status, when it was reached,
 * and whether it is the order's current one. The accessors are written by hand, so there is no
 * generated equals, hashCode or toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="OrderStatusLogRespDto" , description = "销售订单状态Dto")
public class OrderStatusLogRespDto {

    @ApiModelProperty(name="orderStatus",value="订单状态")
    private String orderStatus;

    @ApiModelProperty(name="optDate",value="操作时间")
    private Date optDate;

    /**
     * Defaults to false, so only entries explicitly marked through setActive read true; passing
     * null to the setter can still leave it null.
     */
    @ApiModelProperty(name="active",value="订单是否处于当前状态")
    private Boolean active = Boolean.FALSE;

    public OrderStatusLogRespDto(){}

    public OrderStatusLogRespDto(String orderStatus){
        this.orderStatus = orderStatus;
    }

    public OrderStatusLogRespDto(String orderStatus,Date optDate){
        this.orderStatus = orderStatus;
        this.optDate = optDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getOptDate() {
        return optDate;
    }

    public void setOptDate(Date optDate) {
        this.optDate = optDate;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
