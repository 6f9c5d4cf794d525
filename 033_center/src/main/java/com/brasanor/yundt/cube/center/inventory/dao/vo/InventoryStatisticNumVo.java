/*
 * Carries one inventory statistic row for a warehouse code and cargo code, holding balance and
 * preempt amounts as before and after pairs plus an id. Lombok @Data supplies accessors, equals,
 * hashCode and toString over all seven fields.
 */
package com.brasanor.yundt.cube.center.inventory.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "InventoryStatisticNumVo", description = "InventoryStatisticNumVo")
public class InventoryStatisticNumVo implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "afterBalance", value = "afterBalance")
    private BigDecimal afterBalance;

    @ApiModelProperty(name = "beforeBalance", value = "beforeBalance")
    private BigDecimal beforeBalance;

    @ApiModelProperty(name = "afterPreempt", value = "afterPreempt")
    private BigDecimal afterPreempt;

    @ApiModelProperty(name = "beforePreempt", value = "beforePreempt")
    private BigDecimal beforePreempt;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;
}
