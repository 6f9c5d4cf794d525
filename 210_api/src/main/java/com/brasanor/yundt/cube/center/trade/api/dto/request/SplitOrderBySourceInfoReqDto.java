/*
 * Request body that carries one sales order's sourcing result: the delivery, transfer, inbound and
 * physical warehouses, the total sourced quantity and the item lines to split into a new order. It
 * holds only data and has no behaviour of its own.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode and toString; the generated equals and hashCode
 * compare only the fields declared here, not those inherited from BaseVo.
 */
@Data
@ApiModel(value = "SplitOrderBySourceInfoReqDto", description = "根据寻源结果拆单对象Dto")
public class SplitOrderBySourceInfoReqDto extends BaseVo {

    @ApiModelProperty(name = "saleOrderId", value = "订单主键ID")
    private Long saleOrderId;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * Because this is a primitive boolean named isAsync, Lombok names the accessors isAsync() and
     * setAsync(boolean). It stays false unless a caller sets it.
     */
    @ApiModelProperty(name = "isSync", value = "是否异步预占")
    private boolean isAsync=false;

    @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "寻源发货逻辑仓id")
    private Long deliveryLogicWarehouseId;

    @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "寻源发货逻辑仓code")
    private String deliveryLogicWarehouseCode;

    @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "寻源发货逻辑仓名称")
    private String deliveryLogicWarehouseName;

    @ApiModelProperty(name = "sgSourceNum", value = "寻源总数量")
    private BigDecimal sgSourceNum;

    /**
     * Item lines for the split, each described by SplitOrderItemReqDto.
     */
    @ApiModelProperty(name = "goodsList", value = "拆分的商品列表")
    private List<SplitOrderItemReqDto> goodsList;

    @ApiModelProperty(name = "deliveryType", value = "发货类型 allot_sale:销售调拨;sale_order_out:发货")
    private String deliveryType;

    @ApiModelProperty(name = "transferLogicWarehouseId", value = "中转逻辑仓id")
    private Long transferLogicWarehouseId;

    @ApiModelProperty(name = "transferLogicWarehouseCode", value = "中转逻辑仓编码")
    private String transferLogicWarehouseCode;

    @ApiModelProperty(name = "transferLogicWarehouseName", value = "中转逻辑仓仓名称")
    private String transferLogicWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseId", value = "调入逻辑仓id")
    private Long inLogicWarehouseId;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓名称")
    private String inLogicWarehouseName;

    /**
     * This boxed flag starts as false but can still be set to null, so readers should check for
     * null before unboxing it.
     */
    @ApiModelProperty(name = "是否在途预占", value = "是否在途预占 预占逻辑仓库存使用")
    private Boolean intransitPreemptFlag=false;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓id")
    private Long physicsWarehouseId;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;
}
