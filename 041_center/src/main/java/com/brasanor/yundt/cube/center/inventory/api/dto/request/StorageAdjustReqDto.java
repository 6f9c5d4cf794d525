/*
 * Adjustment request for one warehouseId with its StorageAdjustCargoReqDto lines. It sits between
 * StorageAdjustConnReqDto, which lists several of these requests, and the per-cargo lines.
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
@ApiModel(value = "StorageAdjustReqDto", description = "StorageAdjustReqDto")
public class StorageAdjustReqDto extends RequestDto {
    @ApiModelProperty(name = "adjustCargoReqDtos", value = "adjustCargoReqDtos")
    private List<StorageAdjustCargoReqDto> adjustCargoReqDtos;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;
}
