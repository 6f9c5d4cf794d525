/*
 * Carries an order's operation log for display: the list of logged operations alongside the order
 * number, how the order was placed, and its status code and label. It is a plain mutable bean, and
 * each getter returns exactly what its setter stored.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderLogRespDto", description = "订货单日志")
public class OrderLogRespDto {

    /**
     * Status code only. The label in orderTradeStatusName is filled separately and is never
     * checked against this code.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "订货单业务状态名称")
    private String orderTradeStatusName;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * Log entries are held by reference, so the list passed to the setter is the one later read
     * back. A null list stays null.
     */
    @ApiModelProperty(name = "optLogList", value = "订货单操作日志清单")
    private List<OptLogRespDto> optLogList;

    public String getOrderTradeStatusName() {
        return orderTradeStatusName;
    }

    public void setOrderTradeStatusName(String orderTradeStatusName) {
        this.orderTradeStatusName = orderTradeStatusName;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<OptLogRespDto> getOptLogList() {
        return optLogList;
    }

    public void setOptLogList(List<OptLogRespDto> optLogList) {
        this.optLogList = optLogList;
    }
}
