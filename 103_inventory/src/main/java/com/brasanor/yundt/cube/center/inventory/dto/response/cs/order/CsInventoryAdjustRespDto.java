/*
 * Header of an inventory adjustment response: document number, status, warehouse code and
 * classification, with its lines as a list of CsInventoryAdjustDetailRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryAdjustRespDto", description = "CsInventoryAdjustRespDto")
public class CsInventoryAdjustRespDto extends BaseRespDto {
    /**
     * There is no initializer, so the list is null until assigned. Code that iterates over it
     * should guard against null.
     */
    @ApiModelProperty(name = "adjustDetailRespDtoList", value = "adjustDetailRespDtoList")
    private List<CsInventoryAdjustDetailRespDto> adjustDetailRespDtoList;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;
}
