/*
 * Available quantity for a SKU code and batch pair. available is a BigDecimal, which keeps decimal
 * stock exact, and like the other fields it is null until set.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "LogicInventoryDto", description = "LogicInventoryDto")
public class LogicInventoryDto implements Serializable {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;
}
