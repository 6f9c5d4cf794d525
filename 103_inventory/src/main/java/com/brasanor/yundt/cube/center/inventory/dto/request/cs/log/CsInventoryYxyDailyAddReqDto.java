/*
 * Carries one daily quantity entry keyed by warehouse code, cargo code and batch, as a Lombok data
 * holder with Swagger metadata.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.log;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryYxyDailyAddReqDto", description = "CsInventoryYxyDailyAddReqDto")
public class CsInventoryYxyDailyAddReqDto extends RequestDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    /**
     * quantity is a BigDecimal, so 2 and 2.0 differ under equals even though compareTo treats them
     * as equal.
     */
    @ApiModelProperty(name = "quantity", value = "quantity")
    private BigDecimal quantity;
}
