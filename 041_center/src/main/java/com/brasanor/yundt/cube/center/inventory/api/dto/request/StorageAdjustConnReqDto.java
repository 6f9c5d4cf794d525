/*
 * Wrapper that batches several StorageAdjustReqDto requests into one list, and each of those holds
 * StorageAdjustCargoReqDto lines. Equality compares the lists element by element, in order.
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
@ApiModel(value = "StorageAdjustConnReqDto", description = "StorageAdjustConnReqDto")
public class StorageAdjustConnReqDto extends RequestDto {
    @ApiModelProperty(name = "storageAdjustReqDtos", value = "storageAdjustReqDtos")
    private List<StorageAdjustReqDto> storageAdjustReqDtos;
}
