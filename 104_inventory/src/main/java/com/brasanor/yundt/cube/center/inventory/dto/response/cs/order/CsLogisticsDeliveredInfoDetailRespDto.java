/*
 * Describes one shipped goods line: cargo code, long code, batch, unit and outbound quantity. Each
 * value is stored and returned as given through plain accessors, with no defaults or checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "CsLogisticsDeliveredInfoDetailRespDto", description = "返回信息Dto")

public class CsLogisticsDeliveredInfoDetailRespDto implements Serializable{

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "quantity", value = "出库数量")
    private BigDecimal quantity;

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * The quantity is kept exactly as passed, so its BigDecimal scale is preserved and null is
     * accepted. No sign or range check is made here.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
