/*
 * Response describing a task by code, name, type, status, remark and result, with Lombok accessors
 * and an equality that includes BaseRespDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CargoStorageShareTaskRespDto", description = "CargoStorageShareTaskRespDto")
public class CargoStorageShareTaskRespDto extends BaseRespDto {
    /**
     * taskCode is a Long while the other five task fields are Strings, so mapping it from a text
     * code needs a conversion.
     */
    @ApiModelProperty(name = "taskCode", value = "taskCode")
    private Long taskCode;

    @ApiModelProperty(name = "taskName", value = "taskName")
    private String taskName;

    @ApiModelProperty(name = "taskType", value = "taskType")
    private String taskType;

    @ApiModelProperty(name = "taskStatus", value = "taskStatus")
    private String taskStatus;

    @ApiModelProperty(name = "taskRemark", value = "taskRemark")
    private String taskRemark;

    @ApiModelProperty(name = "taskResult", value = "taskResult")
    private String taskResult;
}
