/*
 * One line of an inventory operation: a SKU, a warehouse code, a BigDecimal quantity and a
 * validNegative flag for that line. OperationDto, ReleasePreemptAndOutDto and TransferDto all use
 * it as their details element.
 */
package com.ralrorix.dg.base.center.share.dto.calc.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "OperationDetailDto", description = "OperationDetailDto")
public class OperationDetailDto implements Serializable {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;
}
