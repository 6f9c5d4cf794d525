/*
 * One goods line, the same type used by WMS entry, outbound and return orders.
 */
package com.brasanor.tcbj.center.openapi.common.wms.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * WMS 单据货品行
 */
@Data
@ApiModel(value = "WmsItemLine", description = "WMS单据货品行")
public class WmsItemLine {

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal keeps fractional quantities exact, so 1.5 stays 1.5 with no binary rounding.
     */
    @ApiModelProperty(name = "planQuantity", value = "计划数量")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "tradeOrderItemId", value = "订单行id")
    private String tradeOrderItemId;

    /**
     * The dates are plain strings, so their format is set by the caller.
     */
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;

    @ApiModelProperty(name = "arrivalDate", value = "过期日期")
    private String arrivalDate;
}
