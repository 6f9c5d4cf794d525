/*
 * Returns one cargo's quantities in a named warehouse as num and available, with cargo code and
 * name; it is a Lombok data holder with base-aware equality.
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
@ApiModel(value = "StorageCheckRespDto", description = "StorageCheckRespDto")
public class StorageCheckRespDto extends BaseRespDto {
    /**
     * BigDecimal.equals is scale-sensitive, so the generated equals treats 1.0 and 1.00 as
     * different; compare amounts with compareTo when only the value matters.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    /**
     * Set independently of num; nothing here checks that available stays at or below num.
     */
    @ApiModelProperty(name = "available", value = "available")
    private BigDecimal available;
}
