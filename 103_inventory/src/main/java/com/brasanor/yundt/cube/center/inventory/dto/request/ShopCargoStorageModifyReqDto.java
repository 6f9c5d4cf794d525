/*
 * Describes one signed stock change for a single cargo in a single warehouse, where the two ID
 * fields are required through Bean Validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(value = "ShopCargoStorageModifyReqDto", description = "门店货品库存扣减Dto")
public class ShopCargoStorageModifyReqDto extends RequestDto {

    @NotNull(message = "仓库ID不能为空")
    @ApiModelProperty(name = "warehouseIds", value = "仓库ID，必填")
    private Long warehouseId;

    @ApiModelProperty(name = "cargoId", value = "货品ID，必填")
    @NotNull(message = "货品Id不能为空")
    private Long cargoId;

    /**
     * 货品code
     */
    @ApiModelProperty(name = "cargoCode", value = "货品Code ,提供给交易中心回滚库存使用")
    private String cargoCode;

    @ApiModelProperty(name = "num", value = "货品库存扣减数量，必填，不能为0（增加数量为正，扣减数量为负）")
    private BigDecimal num;
}
