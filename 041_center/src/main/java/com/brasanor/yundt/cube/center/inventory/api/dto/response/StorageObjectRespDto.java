/*
 * Returns a storage object's name plus an orderByDesc string as a Lombok data holder whose
 * equality also covers the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageObjectRespDto", description = "StorageObjectRespDto")
public class StorageObjectRespDto extends BaseRespDto {
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "storageObjName", value = "storageObjName")
    private String storageObjName;
}
