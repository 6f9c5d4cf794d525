/*
 * Filters preemption records by a source number or a list of them, validity, cargo code and
 * warehouse code. Lombok generates accessors and a RequestDto-aware equality.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryPreemptionQueryDto", description = "CsInventoryPreemptionQueryDto")
public class CsInventoryPreemptionQueryDto extends RequestDto {
    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    /**
     * Both sourceNo and sourceNoList may be set; this type does not say how the two combine.
     */
    @ApiModelProperty(name = "sourceNoList", value = "sourceNoList")
    private List<String> sourceNoList;

    /**
     * A String, so validity is passed as text rather than as a boolean.
     */
    @ApiModelProperty(name = "valid", value = "valid")
    private String valid;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;
}
