/*
 * Carries a SAP sales order audit request: the SAP order number and type, the matching external
 * order number, a credit check flag, and the order's lines, each a SaleOrderItemSapAuditReqDto
 * with its own SAP and external line numbers, material and quantity.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: [sap销售单审核请求dto]</p>
 */
@ApiModel(value = "SaleOrderSapAuditReqDto", description = "sap销售单审核请求dto")
@Data
public class SaleOrderSapAuditReqDto {
    /**
     * SAP销售单号
     */
    @ApiModelProperty(name = "sapOrderNo", value = "SAP销售订单号")
    private String sapOrderNo;

    /**
     * sap销售单类型
     */
    @ApiModelProperty(name = "sapOrderType", value = "SAP销售订单类型")
    private String sapOrderType;

    /**
     * 外部订单号-营销云订单号
     */
    @ApiModelProperty(name = "customerOrderNumber", value = "外部订单号-营销云订单号")
    private String customerOrderNumber;

    /**
     * 信用检查状态
     */
    @ApiModelProperty(name = "creditCheckStatus", value = "信用检查状态")
    private Boolean creditCheckStatus;

    /**
     * Starts as an empty list, so a freshly built request holds no lines rather than null, though
     * the Lombok setter can still replace it with null.
     */
    @ApiModelProperty(name = "itemList", value = "订单项列表")
    private List<SaleOrderItemSapAuditReqDto> itemList = new ArrayList<>();
}
