/*
 * Holds the state of a delivery order as the delivery service reports it: the order id, a status
 * code with its message, the courier's name and phone, the fees and the distance. It is a plain
 * bean read through its getters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaQueryOrderRespDto", description = "达达订单详情的响应dto")
public class DaDaQueryOrderRespDto {
    @ApiModelProperty("第三方订单编号")
    private String orderId;

    /**
     * statusCode is a bare Integer with no enum here; statusMsg gives its text, so read the two
     * together.
     */
    @ApiModelProperty("订单状态")
    private Integer statusCode;

    @ApiModelProperty("订单状态描述")
    private String statusMsg;

    /**
     * The courier's name and phone are personal data, returned as plain Strings.
     */
    @ApiModelProperty("骑手姓名")
    private String transporterName;

    @ApiModelProperty("骑手电话")
    private String transporterPhone;

    /**
     * deliveryFee is the fee in yuan and actualFee is what was actually paid, both Double; the
     * name here is deliveryFee, not deliverFee as in the quote and add-order DTOs.
     */
    @ApiModelProperty("运费(单位：元)")
    private Double deliveryFee;

    @ApiModelProperty("实际支付费用(单位：元)")
    private Double actualFee;

    @ApiModelProperty("配送距离(单位：米)")
    private Double distance;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public String getTransporterPhone() {
        return transporterPhone;
    }

    public void setTransporterPhone(String transporterPhone) {
        this.transporterPhone = transporterPhone;
    }

    public Double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Double getActualFee() {
        return actualFee;
    }

    public void setActualFee(Double actualFee) {
        this.actualFee = actualFee;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
