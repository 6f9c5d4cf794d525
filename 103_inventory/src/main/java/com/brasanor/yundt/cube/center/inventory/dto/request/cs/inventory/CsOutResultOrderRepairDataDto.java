/*
 * Lombok @Data gives plain accessors with no null handling, so the skip-on-null rule lies with the
 * code that reads batch and quantity, while id picks the detail row.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 出库结果单数据修正Dto：一条出库结果单明细的修正值，空值不修正
 */
@Data
@ApiModel(value = "CsOutResultOrderRepairDataDto", description = "出库结果单数据修正Dto")
public class CsOutResultOrderRepairDataDto implements Serializable {

    @ApiModelProperty(name = "id", value = "出库结果单明细id")
    private Long id;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;
}
