/*
 * Requests a courier order for one shipment. It carries the shipment number plus the sender's and
 * receiver's name, phone and address, all as strings. Lombok's class-level annotations generate a
 * getter and a setter for each field.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.sf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "SfCreateOrderReqDto", description = "顺丰下单请求")
public class SfCreateOrderReqDto {

    /**
     * Links the courier order back to the shipment it carries.
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "senderName", value = "寄件人")
    private String senderName;

    @ApiModelProperty(name = "senderTel", value = "寄件人电话")
    private String senderTel;

    @ApiModelProperty(name = "senderAddress", value = "寄件地址")
    private String senderAddress;

    @ApiModelProperty(name = "receiverName", value = "收件人")
    private String receiverName;

    @ApiModelProperty(name = "receiverTel", value = "收件人电话")
    private String receiverTel;

    @ApiModelProperty(name = "receiverAddress", value = "收件地址")
    private String receiverAddress;
}
