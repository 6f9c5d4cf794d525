/*
 * Returns a cargo code with its available quantity as a Lombok data holder whose equality also
 * covers the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseCargoRespDto", description = "WarehouseCargoRespDto")
public class WarehouseCargoRespDto extends BaseRespDto {
    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * BigDecimal, so the generated equals treats 3.0 and 3.00 as different; use compareTo to
     * compare quantities.
     */
    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
