/*
 * Requests an inventory adjustment: the target warehouse by code, id and name, a document number,
 * and a list of CsInventoryAdjustDetailAddReqDto lines. All fields are nullable, with
 * Lombok-generated accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryAdjustAddReqDto", description = "CsInventoryAdjustAddReqDto")
public class CsInventoryAdjustAddReqDto extends RequestDto {
    /**
     * The list is stored by reference, and its elements' hash codes feed this object's hashCode.
     * Mutating the list after putting the request in a hash set therefore changes its hash.
     */
    @ApiModelProperty(name = "adjustDetailAddReqDtoList", value = "adjustDetailAddReqDtoList")
    private List<CsInventoryAdjustDetailAddReqDto> adjustDetailAddReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;
}
