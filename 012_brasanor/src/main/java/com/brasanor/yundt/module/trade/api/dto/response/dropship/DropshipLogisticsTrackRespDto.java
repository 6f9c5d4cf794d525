/*
 * Summarises tracking for one consignment, which can gather several shipment results, so the
 * result numbers are listed under one carrier, one warehouse and shared totals. The consignment
 * number field is named consignNo, unlike consignmentNo in the detail DTO, so their serialized
 * keys differ.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发托运单维度物流轨迹响应。
 * <p>
 * 按托运单号汇总多个发货结果的物流轨迹。
 */
@Data
@ApiModel(value = "DropshipLogisticsTrackRespDto", description = "一件代发托运单维度物流轨迹")
public class DropshipLogisticsTrackRespDto {

    @ApiModelProperty(name = "consignNo", value = "托运单号")
    private String consignNo;

    @ApiModelProperty(name = "resultNos", value = "关联发货结果单号")
    private List<String> resultNos;

    @ApiModelProperty(name = "carrier", value = "承运商")
    private String carrier;

    @ApiModelProperty(name = "warehouse", value = "仓库")
    private String warehouse;

    @ApiModelProperty(name = "totalQty", value = "总数量")
    private Integer totalQty;

    @ApiModelProperty(name = "boxCount", value = "箱数")
    private Integer boxCount;

    /**
     * Each entry is one line of tracking text rather than a structured event.
     */
    @ApiModelProperty(name = "details", value = "轨迹文本")
    private List<String> details;
}
