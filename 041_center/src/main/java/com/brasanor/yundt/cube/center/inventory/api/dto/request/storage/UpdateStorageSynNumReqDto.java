/*
 * Carries a quantity to sync for one cargo in one warehouse, keyed by warehouse code, cargo code
 * and batch. The four fields are plain values with no defaults, so any of them stays null unless
 * the caller sets it.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.storage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OutStorageReqDto", description = "出库单出库请求Dto")
public class UpdateStorageSynNumReqDto {


    @ApiModelProperty("仓库编码")
    private String warehouseCode;

    @ApiModelProperty("物料编码")
    private String cargoCode;

    /**
     * BigDecimal keeps the synced quantity exact, without the rounding a double would bring to
     * decimal amounts.
     */
    @ApiModelProperty("营销云同步数量")
    private BigDecimal synNum;

    @ApiModelProperty("产品批次")
    private String batch;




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

    public BigDecimal getSynNum() {
        return synNum;
    }

    public void setSynNum(BigDecimal synNum) {
        this.synNum = synNum;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
