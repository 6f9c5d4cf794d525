/*
 * Carries one goods line of a split by specified batch: the goods id, a BigDecimal quantity, the
 * batch number and the delivery logical warehouse code and name, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 指定批次拆单，批次的item参数 Dto
 */
@Data
@ApiModel(value = "SplitBatchItemReqDto", description = "指定批次拆单，批次的item参数 Dto")
public class SplitBatchItemReqDto {

    /**
     * 商品id
     */
    @ApiModelProperty(name = "goodsId", value = "商品id")
    private Long goodsId;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "goodsNum", value = "商品数量")
    private BigDecimal goodsNum;

    /**
     * 商品批次号
     */
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;

    /**
     * 指定发货逻辑仓编码
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseCode", value = "指定发货逻辑仓编码")
    private String deliveryLogicalWarehouseCode;

    /**
     * 指定发货逻辑仓名称
     */
    @ApiModelProperty(name = "deliveryLogicalWarehouseName", value = "指定发货逻辑仓名称")
    private String deliveryLogicalWarehouseName;

    /**
     * Builds the key by joining the batch number and the warehouse code with no separator, so
     * batch B01 and code W9 give B01W9; a null part becomes the text null.
     */
    public String uniKey() {
        return batchNo + deliveryLogicalWarehouseCode;
    }
}
