/*
 * Cover adjustment request for one warehouse, named by both warehouseCode and warehouseId, with a
 * list of StorageAdjustCoverCargoReqDto entries.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustCoverReqDto", description = "StorageAdjustCoverReqDto")
public class StorageAdjustCoverReqDto extends RequestDto {
    /**
     * The list may be null or empty, and this class checks neither. The setter stores the list
     * that is passed in, so later changes to that list show through.
     */
    @ApiModelProperty(name = "cargoStorageCoverCargos", value = "cargoStorageCoverCargos")
    private List<StorageAdjustCoverCargoReqDto> cargoStorageCoverCargos;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;
}
