package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>Description: [sap销售单项请求dto]</p>
 */
@ApiModel(value = "SaleOrderItemSapAuditReqDto", description = "sap销售单项请求dto")
@Data
public class SaleOrderItemSapAuditReqDto {
    /**
     * sap销售订单行号
     */
    @ApiModelProperty(name = "sapOrderItemId", value = "SAP销售订单行号")
    private String sapOrderItemId;

    /**
     * 外部订单行号-营销云订单行号
     */
    @ApiModelProperty(name = "customerOrderItemNumber", value = "外部订单行号-营销云订单行号")
    private String customerOrderItemNumber;

    /**
     * 物料
     */
    @ApiModelProperty(name = "material", value = "SAP销售订单行号")
    private String material;

    /**
     * 数量
     */
    @ApiModelProperty(name = "qty", value = "数量")
    private Long qty;
}
