/*
 * Wraps the list of available cargo stock entries returned to a consumer-side stock query. The
 * list is stored and returned as the same reference and may be null if never set.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CargoStorageQueryRespDto", description = "消费端：货品库存查询响应Dto")
public class CargoStorageQueryRespDto extends BaseVo {

    @ApiModelProperty(name = "cargoStorageList", value = "可用货品信息集合")
    private List<CargoStorageInfoQueryRespDto> cargoStorageList;

    public List<CargoStorageInfoQueryRespDto> getCargoStorageList() {
        return cargoStorageList;
    }

    public void setCargoStorageList(List<CargoStorageInfoQueryRespDto> cargoStorageList) {
        this.cargoStorageList = cargoStorageList;
    }
}
