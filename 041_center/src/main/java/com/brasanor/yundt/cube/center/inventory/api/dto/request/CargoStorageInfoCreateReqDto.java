package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One cargo line in a stock creation request. It names the cargo and the warehouse both by id and
 * by code, and carries a BigDecimal quantity, integer type and used values, and a free-form
 * extension map.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageInfoCreateReqDto", description = "CargoStorageInfoCreateReqDto")
public class CargoStorageInfoCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    /**
     * Lombok's equals compares this with BigDecimal.equals, so lines with 5 and 5.0 are unequal
     * even though the amounts match.
     */
    @ApiModelProperty(name = "num", value = "num")
    private BigDecimal num;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * Values are typed as Object, so readers must cast each entry to the type they expect.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "used", value = "used")
    private Integer used;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;
}
