/*
 * Returns a storage adjustment record naming its warehouse by id, code and name together with its
 * own storageAdjustNo and status; it is a Lombok data holder whose equality includes the
 * BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "StorageAdjustRespDto", description = "StorageAdjustRespDto")
public class StorageAdjustRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "storageAdjustNo", value = "storageAdjustNo")
    private String storageAdjustNo;

    /**
     * A String here, whereas StorageOrderRespDto holds status as an Integer, so code moving status
     * between these types must convert it.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
