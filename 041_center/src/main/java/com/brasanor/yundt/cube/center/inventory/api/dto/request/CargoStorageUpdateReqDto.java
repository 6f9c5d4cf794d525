package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Update request naming a storage group by groupId with a status string. The status is free text
 * and is not checked here against StorageChangeStatusEnum or any other enum.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageUpdateReqDto", description = "CargoStorageUpdateReqDto")
public class CargoStorageUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
