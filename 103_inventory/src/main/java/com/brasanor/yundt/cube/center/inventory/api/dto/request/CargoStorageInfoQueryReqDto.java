/*
 * Query input for a cargo's available stock. It identifies the cargo by id or code and the
 * warehouse by id or code. The id fields come first with their accessors, followed by the code
 * fields. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CargoStorageInfoQueryReqDto", description = "消费端：货品可用库存查询入参Dto")
public class CargoStorageInfoQueryReqDto extends BaseVo {
    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID，必填")
    private Long cargoId;

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID，可选")
    private Long warehouseId;

    /**
     * The documentation calls cargoId required, but no constraint here enforces it.
     */
    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * The code fields have no required marking, so how they combine with the ids is decided
     * outside this class.
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Stored as given, including null or blank.
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
