/*
 * Carries the close status of an inbound planned order, keyed by its order number, together with
 * the time it was closed. Its accessors are written by hand rather than generated by Lombok, so
 * any new field needs its own getter and setter.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 入仓订单关闭dto
 * </p>
 *
 */
@ApiModel(value = "CsInPlannedOrderClosedReqDto", description = "订单关闭dto")
public class CsInPlannedOrderClosedReqDto implements Serializable {

    /**
     * 单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "单号")
    private String platformOrderNo;

    /**
     * 状态
     */
    @ApiModelProperty(name = "状态", value = "关闭状态:0未关闭，1关闭")
    private String closedFlag;

    /**
     * 关单时间
     */
    @ApiModelProperty(name = "closedTime", value = "关单时间")
    private Date closedTime;


    /**
     * Returns the order number that identifies which inbound order the close applies to.
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    /**
     * Returns the raw String. Per the field's description, "0" means not closed and "1" means
     * closed; nothing here rejects other values.
     */
    public String getClosedFlag() {
        return closedFlag;
    }

    public void setClosedFlag(String closedFlag) {
        this.closedFlag = closedFlag;
    }

    public Date getClosedTime() {
        return closedTime;
    }

    /**
     * Stores the given Date reference as is, so later changes to that object show through
     * getClosedTime.
     */
    public void setClosedTime(Date closedTime) {
        this.closedTime = closedTime;
    }

}
