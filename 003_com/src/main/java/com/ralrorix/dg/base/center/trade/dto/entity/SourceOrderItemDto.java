/*
 * Carries one order line of a shipment sourcing operation: the sourcing order it belongs to, the
 * SKU and batch, the warehouse the sourcing chose and the quantity to ship from it. Lombok
 * generates the accessors, equals, hashCode and toString, plus a constructor taking the fields
 * declared here in their order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SourceOrderItemDto", description = "发货寻源操作订单行明细传输对象")
public class SourceOrderItemDto extends BaseDto {

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "sgWarehouseCode", value = "寻源结果仓code")
    private String sgWarehouseCode;

    /**
     * BigDecimal keeps fractional ship quantities exact.
     */
    @ApiModelProperty(name = "sgItemNum", value = "寻源发货数量")
    private BigDecimal sgItemNum;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
