/*
 * Carries a write-back of SAP sales order line numbers. It identifies one order by its OCS number,
 * SAP sales order number and external order number, records the credit check result, and lists the
 * per-item details; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @description: sap行号回写模型
 */
@Data
@ApiModel(value = "SapOrderLineUpdateReqDto", description = "sap行号回写请求对象")
public class SapOrderLineUpdateReqDto extends RequestDto {

    @ApiModelProperty(name = "ocsOrderNo", value = "ocs订单号")
    private String ocsOrderNo;
    @ApiModelProperty(name = "sapOrderNo", value = "SAP销售订单号")
    private String sapOrderNo;
    @ApiModelProperty(name = "customerOrderNumber" , value = "外部订单号-营销云订单号")
    private String customerOrderNumber;
    /**
     * Typed as String rather than boolean; per its annotation it holds the text true when the
     * check passed and false when it did not.
     */
    @ApiModelProperty(name = "creditCheckStatus", value = "信用检查状态（true表示通过，false表示未通过）")
    private String creditCheckStatus;
    @ApiModelProperty(name = "items", value = "商品明细")
    private List<SapOrderLineItemReqDto> items;

}
