/*
 * Request for one storage object by id and storageObjName. id is a boxed Long, so a request
 * without it holds null rather than 0.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageObjectReqDto", description = "StorageObjectReqDto")
public class StorageObjectReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "storageObjName", value = "storageObjName")
    private String storageObjName;
}
