/*
 * Callback payload for a storage order: the document number and business type identify it, two
 * codes name the warehouse and the delivering physical warehouse, and detailList carries the item
 * lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsStorageOrderCallBackReqDto", description = "CsStorageOrderCallBackReqDto")
public class CsStorageOrderCallBackReqDto extends RequestDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "deliveryPhysicsWarehouseCode", value = "deliveryPhysicsWarehouseCode")
    private String deliveryPhysicsWarehouseCode;

    /**
     * Lombok's equals includes this list, so two callbacks compare equal only when their item
     * lines are equal in the same order.
     */
    @ApiModelProperty(name = "detailList", value = "detailList")
    private List<CsCallBackItemReqDto> detailList;
}
