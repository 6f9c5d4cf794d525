/*
 * Returns a return order's operation log as a plain bean holding the order and return-order
 * numbers, the ordering channel, the refund and trade status code/name pairs, and the list of log
 * entries. Values go in through setters and come out through getters for JSON; nothing is computed
 * or validated here. Each status code and its display name are set separately, so filling one
 * leaves the other unchanged.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 退订单日志清单
 *
 */
@ApiModel(value = "RefundOrderLogRespDto", description = "退订单日志")
public class RefundOrderLogRespDto {

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo", value = "退订单号")
    private String returnNo;

    /**
     * A String code: "0", "1" or "2" per the annotation, for none, partial and full refund.
     * orderRefundStatusName carries the readable text and is not derived from it.
     */
    @ApiModelProperty(name = "orderRefundStatus", value = "退订单退款状态(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatus;

    @ApiModelProperty(name = "orderRefundStatusName", value = "退订单退款状态名称(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatusName;

    /**
     * Here the trade status documents the return order itself, while ReceiveDetailRespDto uses the
     * same field name for the source order's status.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "退订单业务状态名称")
    private String orderTradeStatusName;

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderTradeStatusName() {
        return orderTradeStatusName;
    }

    public void setOrderTradeStatusName(String orderTradeStatusName) {
        this.orderTradeStatusName = orderTradeStatusName;
    }

    /**
     * Declared after the first accessors but serialized like any other field through
     * getOptLogList. The list reference is stored and returned as is, so later changes to the
     * caller's list show up in the output.
     */
    @ApiModelProperty(name = "optLogList", value = "退订单操作日志清单")
    private List<OptLogRespDto> optLogList;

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

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(String orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public String getOrderRefundStatusName() {
        return orderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        this.orderRefundStatusName = orderRefundStatusName;
    }

    public List<OptLogRespDto> getOptLogList() {
        return optLogList;
    }

    public void setOptLogList(List<OptLogRespDto> optLogList) {
        this.optLogList = optLogList;
    }
}
