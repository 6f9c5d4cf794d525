/*
 * Describes one related warehouse by code and name, together with the ratio of stock shared with
 * it, as a plain bean with getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CargoWarehouseShareDto", description = "共享库存比例Dto")
public class CargoWarehouseShareDto {

    /**
     * Code of the related warehouse; the name field beside it is for display.
     */
    @ApiModelProperty(name = "refWarehouseCode", value = "关联仓库编码")
    private String refWarehouseCode;


    @ApiModelProperty(name = "refWarehouseName", value = "关联仓库名称")
    private String refWarehouseName;





    /**
     * The ratio is held as a BigDecimal, so a value such as 0.35 keeps its exact decimal digits.
     * This class enforces no range on it and does not check how the ratios of several entries add
     * up.
     */
    @ApiModelProperty(name = "proportion", value = "共享比例")
    private BigDecimal proportion;

    public String getRefWarehouseCode() {
        return refWarehouseCode;
    }

    public void setRefWarehouseCode(String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }

    public String getRefWarehouseName() {
        return refWarehouseName;
    }

    public void setRefWarehouseName(String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

}
