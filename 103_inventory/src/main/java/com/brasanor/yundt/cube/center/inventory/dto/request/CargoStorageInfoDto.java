/*
 * One cargo line in a stock change: the cargo id, its code, and a signed quantity where, per its
 * description, a positive value adds stock and a negative one deducts it.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CargoStorageInfoDto", description = "货品库存变更货品Dto")
public class CargoStorageInfoDto extends RequestDto {

    @ApiModelProperty(name = "cargoId", value = "货品ID，必填")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "货品Code ,提供给交易中心回滚库存使用")
    private String cargoCode;

    /**
     * The required and non-zero rules appear only in the description; no annotation enforces them,
     * so null or 0 passes here.
     */
    @ApiModelProperty(name = "num", value = "货品库存扣减数量，必填，不能为0（增加数量为正，扣减数量为负）")
    private BigDecimal num;

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }
}
