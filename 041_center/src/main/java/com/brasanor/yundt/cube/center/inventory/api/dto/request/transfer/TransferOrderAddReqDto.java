/*
 * Request to create a transfer order. It holds a header with an integer status and type, an out
 * and an in warehouse at both physical and logic level, a nested address, and a list of
 * TransferOrderDetailAddReqDto lines, each giving a cargo and a quantity.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.AddressReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderAddReqDto", description = "TransferOrderAddReqDto")
public class TransferOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "addressReqDto", value = "addressReqDto")
    private AddressReqDto addressReqDto;

    /**
     * The list may be null or empty; nothing here checks that at least one line is sent.
     */
    @ApiModelProperty(name = "transferOrderDetails", value = "transferOrderDetails")
    private List<TransferOrderDetailAddReqDto> transferOrderDetails;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * The out and in warehouse ids are independent fields; no rule here ties one to the other.
     */
    @ApiModelProperty(name = "outPhysicalWarehouseId", value = "outPhysicalWarehouseId")
    private Long outPhysicalWarehouseId;

    @ApiModelProperty(name = "inPhysicalWarehouseId", value = "inPhysicalWarehouseId")
    private Long inPhysicalWarehouseId;

    @ApiModelProperty(name = "outLogicWarehouseId", value = "outLogicWarehouseId")
    private Long outLogicWarehouseId;

    @ApiModelProperty(name = "inLogicWarehouseId", value = "inLogicWarehouseId")
    private Long inLogicWarehouseId;
}
