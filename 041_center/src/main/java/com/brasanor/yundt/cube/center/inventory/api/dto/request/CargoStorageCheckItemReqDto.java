/*
 * One item of a warehouse stock check: a cargo code and the quantity of it needed.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CargoStorageCheckItemReqDto", description = "仓库货品检查货品信息dto")
public class CargoStorageCheckItemReqDto extends BaseVo {

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * The needed quantity is a boxed Integer, so it may be null and is capped at 2147483647,
     * unlike the Long num on bill lines.
     */
    @ApiModelProperty(name = "cargoNum", value = "所需货品数量")
    private Integer cargoNum;

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public Integer getCargoNum() {
        return cargoNum;
    }

    public void setCargoNum(Integer cargoNum) {
        this.cargoNum = cargoNum;
    }
}
