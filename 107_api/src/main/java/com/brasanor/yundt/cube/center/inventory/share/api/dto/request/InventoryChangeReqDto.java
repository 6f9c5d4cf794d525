/*
 * Describes one inventory change for a single cargo in a warehouse, extending RequestDto. It
 * carries the shared on-hand quantity, the change amount and a preemption change. The only
 * constructor fills five of the six fields, so changePreemt stays null until its setter is called.
 * Everything else is plain getters and setters with no checks of their own.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 库存异动查询库存共享配置DTO文件
 * </p>
 *
 */
@ApiModel(value = "InventorySharedInventoryChangeReqDto", description = "库存异动查询库存共享配置DTO文件")
public class InventoryChangeReqDto extends RequestDto {

    @ApiModelProperty(name = "warehouseCode", value = "供货仓编码")
    @NotNull(message = "仓库编码不能为空")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码（SKU编码）")
    @NotNull(message = "货品编码不能为空")
    private String cargoCode;


    @ApiModelProperty(name = "longCode", value = "货品长编码")
    @NotNull(message = "货品长编码不能为空")
    private String longCode;

    @ApiModelProperty(name = "shardQuantity", value = "库存在库数量")
    private BigDecimal shardQuantity;

    @ApiModelProperty(name = "changeQuantity", value = "库存异动数量")
    private BigDecimal changeQuantity;

    @ApiModelProperty(name = "changePreemt", value = "预占变更数量")
    private BigDecimal changePreemt;

    /**
     * The argument order differs from the field order: longCode comes last, after the two
     * quantities, so swapping positional arguments would silently mix up codes and quantities.
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * through it.
     */
    public InventoryChangeReqDto(String warehouseCode, String cargoCode, BigDecimal shardQuantity, BigDecimal changeQuantity, String longCode) {
        this.warehouseCode = warehouseCode;
        this.cargoCode = cargoCode;
        this.shardQuantity = shardQuantity;
        this.changeQuantity = changeQuantity;
        this.longCode = longCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public BigDecimal getShardQuantity() {
        return shardQuantity;
    }

    public void setShardQuantity(BigDecimal shardQuantity) {
        this.shardQuantity = shardQuantity;
    }

    public BigDecimal getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(BigDecimal changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public BigDecimal getChangePreemt() {
        return changePreemt;
    }

    public void setChangePreemt(BigDecimal changePreemt) {
        this.changePreemt = changePreemt;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }
}
