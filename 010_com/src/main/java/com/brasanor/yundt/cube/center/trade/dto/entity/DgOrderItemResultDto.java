/*
 * Describes one line of a sourcing result: which logical warehouse ships it, under which delivery
 * batch and in what quantity. It ties back to the originating order line through the link order
 * number, type, item id and SKU code. Lombok generates a getter and setter for each field and the
 * Swagger annotations document them. There is no logic or validation, so every field can be null.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Two batch fields coexist: batch holds the batch number of the linked order line, while
 * deliveryItemBatchNo holds the batch used for delivery, and nothing here requires them to match.
 * linkGiftSpilt uses 0 for an ordinary item and 1 for a gift. deliveryItemNum is a BigDecimal with
 * no scale set.
 */
@Getter
@Setter
@ApiModel(value = "DgOrderItemResultDto", description = "寻源商品结果明细传输对象")
public class DgOrderItemResultDto extends BaseDto {


    /**
     * 寻源单号
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo ;


    /**
     * 寻源关联订单商品批次号
     */
    @ApiModelProperty(name = "batch", value = "寻源关联订单商品批次号")
    private String batch ;


    /**
     * 寻源单id
     */
    @ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId ;


    /**
     * 寻源发货商品批次号
     */
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "寻源发货商品批次号")
    private String deliveryItemBatchNo ;


    /**
     * 寻源发货逻辑仓id
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "寻源发货逻辑仓id")
    private Long deliveryLogicWarehouseId ;


    /**
     * 赠品拆单表示 ：0 表示商品 ，1 表示赠品
     */
    @ApiModelProperty(name = "linkGiftSpilt", value = "赠品拆单表示 ：0 表示商品 ，1 表示赠品")
    private Integer linkGiftSpilt ;


    /**
     * 寻源关联单据号
     */
    @ApiModelProperty(name = "linkOrderNo", value = "寻源关联单据号")
    private String linkOrderNo ;


    /**
     * 寻源发货逻辑仓名称
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "寻源发货逻辑仓名称")
    private String deliveryLogicWarehouseName ;


    /**
     * 寻源发货逻辑仓code
     */
    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "寻源发货逻辑仓code")
    private String deliveryLogicWarehouseCode ;


    /**
     * 寻源关联订单商品id
     */
    @ApiModelProperty(name = "linkOrderItemId", value = "寻源关联订单商品id")
    private Long linkOrderItemId ;


    /**
     * 寻源关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单
     */
    @ApiModelProperty(name = "linkOrderType", value = "寻源关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单")
    private String linkOrderType ;


    /**
     * 寻源关联订单商品sku编码
     */
    @ApiModelProperty(name = "linkItemSkuCode", value = "寻源关联订单商品sku编码")
    private String linkItemSkuCode ;


    /**
     * 寻源发货商品数量
     */
    @ApiModelProperty(name = "deliveryItemNum", value = "寻源发货商数量")
    private BigDecimal deliveryItemNum ;


}
