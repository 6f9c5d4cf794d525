/*
 * Describes one status step of a sales order: the status text and code, when it happened, and
 * whether the order is in it now. The accessors are written by hand rather than by Lombok, so a
 * new field needs its own getter and setter.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 销售订单状态Dto
 *
 */
@ApiModel(value = "DgOrderStatusLogRespDto",description = "销售订单状态Dto")
public class DgOrderStatusLogRespDto {


    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;
    /**
     * This is kept apart from the orderStatus text, and no constructor sets it, so it stays null
     * until setOrderStatusCode is called.
     */
    @ApiModelProperty(name = "orderStatusCode", value = "订单状态code")
    private String orderStatusCode;
    @ApiModelProperty(name = "optDate", value = "操作时间")
    private Date optDate;

    @ApiModelProperty(name = "active",value = "订单是否处于当前状态")
    private Boolean active = Boolean.FALSE;

    public DgOrderStatusLogRespDto() {
    }

    /**
     * This leaves optDate and orderStatusCode null.
     */
    public DgOrderStatusLogRespDto(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * This sets the status text and the time but not orderStatusCode, which still needs its
     * setter.
     */
    public DgOrderStatusLogRespDto(String orderStatus, Date optDate) {
      this.orderStatus = orderStatus;
      this.optDate = optDate;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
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
