/*
 * Request for a cargo check in one warehouse, named by its code, over a list of items that each
 * give a cargo code and a needed quantity.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CargoStorageCheckDto", description = "仓库货品检查dto")
public class CargoStorageCheckReqDto extends BaseVo {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * The list is kept as passed; the same cargo code may appear more than once, and this class
     * neither merges duplicates nor rejects an empty list.
     */
    @ApiModelProperty(name = "cargos", value = "CargoStorageCheckItemReqDto 所需货品信息")
    private List<CargoStorageCheckItemReqDto> cargos;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public List<CargoStorageCheckItemReqDto> getCargos() {
        return cargos;
    }

    public void setCargos(List<CargoStorageCheckItemReqDto> cargos) {
        this.cargos = cargos;
    }
}
