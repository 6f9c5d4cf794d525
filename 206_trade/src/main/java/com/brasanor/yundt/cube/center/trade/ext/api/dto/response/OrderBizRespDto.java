/*
 * Extends OrderRespDto with an order's payment record and delivery information. Its accessors are
 * written by hand rather than generated by Lombok. Each getter returns the stored reference, which
 * is null until the matching setter is called.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderBizRespDto", description = "交易订单")
public class OrderBizRespDto extends OrderRespDto {

    @ApiModelProperty(name = "payRecord", value = "支付记录")
    private PayRecordRespDto payRecord;

    @ApiModelProperty(name = "deliveryInfo", value = "发货信息")
    private OrderDeliveryRespDto deliveryInfo;

    public OrderDeliveryRespDto getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(OrderDeliveryRespDto deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public PayRecordRespDto getPayRecord() {
        return payRecord;
    }

    public void setPayRecord(PayRecordRespDto payRecord) {
        this.payRecord = payRecord;
    }
}
