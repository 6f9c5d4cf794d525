/*
 * One line of an inventory check, used in both directions. The request gives the product,
 * warehouse, batch and required quantity, and InventoryCheckRespDto returns the same type in its
 * items.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 库存校验商品行, also carrying its own check result in the response.
 */
@Data
@ApiModel(value = "InventoryCheckItem", description = "库存校验商品行")
public class InventoryCheckItem {

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "targetInventory", value = "需要库存")
    private BigDecimal targetInventory;

    /**
     * Total stock found for the line, to be compared with targetInventory.
     */
    @ApiModelProperty(name = "curInventory", value = "总库存")
    private BigDecimal curInventory;

    /**
     * This is a primitive boolean, so it reads false until it is set.
     */
    @ApiModelProperty(name = "checkResult", value = "校验结果")
    private boolean checkResult;
}
