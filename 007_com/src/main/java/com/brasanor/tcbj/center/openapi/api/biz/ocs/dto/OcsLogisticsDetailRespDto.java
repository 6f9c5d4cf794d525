/*
 * Detail of one consignment: carrier and waybill, delivery time, status, the raw message text and
 * its product lines.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * OCS物流详情
 */
@Data
@ApiModel(value = "OcsLogisticsDetailRespDto", description = "OCS物流详情")
public class OcsLogisticsDetailRespDto {

    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierNo", value = "运单号")
    private String carrierNo;

    /**
     * Named deliveryTime here but shipTime in OcsConsignmentDto, so copying beans by name will not
     * carry it across.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Raw source message kept as one string alongside the parsed fields.
     */
    @ApiModelProperty(name = "rawData", value = "原始报文")
    private String rawData;

    /**
     * Each line is an OcsLogisticsItemRespDto carrying batch and date data.
     */
    @ApiModelProperty(name = "items", value = "商品行")
    private List<OcsLogisticsItemRespDto> items;
}
