package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Describes a storage share task by code, name, type and status. taskCode is a Long while the
 * other three fields are strings, and taskType and taskStatus are not bound to
 * ShareStorageTypeEnum or ShareStorageStatusEnum by type.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageShareTaskReqDto", description = "CargoStorageShareTaskReqDto")
public class CargoStorageShareTaskReqDto extends RequestDto {
    @ApiModelProperty(name = "taskCode", value = "taskCode")
    private Long taskCode;

    @ApiModelProperty(name = "taskName", value = "taskName")
    private String taskName;

    @ApiModelProperty(name = "taskType", value = "taskType")
    private String taskType;

    @ApiModelProperty(name = "taskStatus", value = "taskStatus")
    private String taskStatus;
}
