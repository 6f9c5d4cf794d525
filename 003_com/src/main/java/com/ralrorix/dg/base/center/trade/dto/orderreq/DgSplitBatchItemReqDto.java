/*
 * Carries one item of a split-by-batch request: goods, quantity, batch number and delivery logical
 * warehouse, with uniKey joining batch and warehouse code into one key string.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description 指定批次拆单，批次的item参数Dto
 */
@Data
@ApiModel(value = "SplitBatchItemReqDto", description = "指定批次拆单，批次的item参数 Dto")
public class DgSplitBatchItemReqDto {

    @ApiModelProperty(name = "goodsId", value = "商品id")
    private Long goodsId;

    /**
     * Held as BigDecimal, so fractional quantities can be expressed.
     */
    @ApiModelProperty(name = "goodsNum", value = "商品数量")
    private BigDecimal goodsNum;

    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;

    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String deliveryLogicalWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicalWarehouseName", value = "指定发货逻辑仓名称")
    private String deliveryLogicalWarehouseName;

    /**
     * 批次号+发货仓，确保唯一主键
     *
     * @return String
     */
    public String uniKey() {
        // Plain string concatenation with no separator: batchNo "B01" and code "WH1" give
        // "B01WH1", and a null field appears as the text "null".
        return this.batchNo + this.deliveryLogicalWarehouseCode;
    }
}
