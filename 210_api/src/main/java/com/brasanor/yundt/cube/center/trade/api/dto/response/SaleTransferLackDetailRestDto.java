/*
 * Holds one shortage line for a sale order: the order number, SKU, warehouse, lacking quantity and
 * totals. Lombok @Data generates its accessors, equals, hashCode and toString, so adding a field
 * changes all of them.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class SaleTransferLackDetailRestDto {
    /**
     * From this capitalised field, Lombok names the accessors getSaleOrderNo and setSaleOrderNo.
     */
    @ApiModelProperty(name = "SaleOrderNo", value = "销售单号")
    private String SaleOrderNo;
    @ApiModelProperty(name = "skuCode", value = "商品编号")
    private String skuCode;
    @ApiModelProperty(name = "logicalWarehouseCode", value = "指定发货仓编号")
    private String logicalWarehouseCode;
    @ApiModelProperty(name = "lackQuantity", value = "缺货数量")
    private BigDecimal lackQuantity;
    @ApiModelProperty(name = "totalNum", value = "总数")
    private BigDecimal totalNum;
    @ApiModelProperty(name = "totalVolume", value = "明细总体积")
    private BigDecimal totalVolume;
    @ApiModelProperty(name = "totalWeight", value = "明细总总量")
    private BigDecimal totalWeight;

}
