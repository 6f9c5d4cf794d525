/*
 * Query body for the in-transit stock of external warehouses, filtered by lists of logic warehouse
 * codes and cargo codes.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 外部仓在途库存查询
 */
@Data
@ApiModel(value = "IntransitCargoQueryDto", description = "外部仓在途库存查询")
public class IntransitCargoQueryDto {

    /**
     * Several warehouses can be queried in one call.
     */
    @ApiModelProperty(name = "logicWarehouseCodes", value = "逻辑仓编码")
    private List<String> logicWarehouseCodes;

    @ApiModelProperty(name = "cargoCodes", value = "货品编码")
    private List<String> cargoCodes;
}
