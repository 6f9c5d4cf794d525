/*
 * One line of the externally exposed in-planned order generate request: a warehouse code, an SKU
 * code, a BigDecimal quantity, a production date, a batch and an extension string. Unlike the
 * internal generate detail, it names goods by skuCode and a warehouse per line, with no cargo id,
 * name or long code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderGenerateDetailExposedReqDto", description = "CsInPlannedOrderGenerateDetailExposedReqDto")
public class CsInPlannedOrderGenerateDetailExposedReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}
