/*
 * One row of external warehouse in-transit stock, answering IntransitCargoQueryDto. It gives the
 * quantity of a cargo in transit for a logic warehouse through an in-transit warehouse.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 外部仓在途库存
 */
@Data
@ApiModel(value = "IntransitCargoRespDto", description = "外部仓在途库存")
public class IntransitCargoRespDto {

    @ApiModelProperty(name = "intransitWarehouseCode", value = "在途仓编码")
    private String intransitWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * The quantity is a BigDecimal, so fractional amounts are kept.
     */
    @ApiModelProperty(name = "num", value = "在途数量")
    private BigDecimal num;
}
