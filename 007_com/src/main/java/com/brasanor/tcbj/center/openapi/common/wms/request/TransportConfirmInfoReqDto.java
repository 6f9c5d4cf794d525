/*
 * Confirmation of a transit leg sent back by WMS: document and consignment numbers, express code,
 * logistics type, vehicle and driver, receiver and delivery time.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * WMS 中转运输确认
 */
@Data
@ApiModel(value = "TransportConfirmInfoReqDto", description = "WMS中转运输确认")
public class TransportConfirmInfoReqDto {

    @ApiModelProperty(name = "documentNo", value = "单号")
    private String documentNo;

    /**
     * Shares its name with the field in WmsReturnOrderCreateReqDto.TransferDto, as do
     * logisticsType, carNum, receivePerson and receivePhone.
     */
    @ApiModelProperty(name = "ocsConsignmentNo", value = "托运单号")
    private String ocsConsignmentNo;

    @ApiModelProperty(name = "expressCode", value = "快递单号")
    private String expressCode;

    @ApiModelProperty(name = "logisticsType", value = "物流类型")
    private String logisticsType;

    @ApiModelProperty(name = "carNum", value = "车牌号")
    private String carNum;

    @ApiModelProperty(name = "driverName", value = "司机姓名")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "司机电话")
    private String driverPhone;

    @ApiModelProperty(name = "receivePerson", value = "收货人")
    private String receivePerson;

    @ApiModelProperty(name = "receivePhone", value = "收货电话")
    private String receivePhone;

    /**
     * Milliseconds held as a Long rather than a Date, unlike the OCS DTOs; it stays null when
     * unset, so unboxing it without a check throws.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间(毫秒)")
    private Long deliveryTime;
}
