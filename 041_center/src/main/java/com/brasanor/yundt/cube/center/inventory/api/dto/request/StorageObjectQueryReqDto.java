/*
 * Query filter for storage objects by storageObjName and a modification-time window.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageObjectQueryReqDto", description = "StorageObjectQueryReqDto")
public class StorageObjectQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "storageObjName", value = "storageObjName")
    private String storageObjName;

    /**
     * The window bounds are Strings. This class neither parses them nor checks that the start
     * comes before the end.
     */
    @ApiModelProperty(name = "modifyStartTime", value = "modifyStartTime")
    private String modifyStartTime;

    @ApiModelProperty(name = "modifyEndTime", value = "modifyEndTime")
    private String modifyEndTime;
}
