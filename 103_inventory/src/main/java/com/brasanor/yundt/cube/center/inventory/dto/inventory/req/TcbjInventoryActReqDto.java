/*
 * Request payload that names cargo, warehouse, activity and batch either singly or as lists, and
 * holds data only. Each single field has a list counterpart, and the class neither checks nor
 * combines the two, so a reader must decide which to use when both are set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjInventoryActReqDto", description = "TcbjInventoryActReqDto")
public class TcbjInventoryActReqDto extends RequestDto {
    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    /**
     * Declared with Object elements, so the compiler accepts values of any type in this list;
     * activityCodeList is declared the same way.
     */
    @ApiModelProperty(name = "cargoIdList", value = "cargoIdList")
    private List<Object> cargoIdList;

    @ApiModelProperty(name = "cargoCodeList", value = "cargoCodeList")
    private List<String> cargoCodeList;

    @ApiModelProperty(name = "warehouseIdList", value = "warehouseIdList")
    private List<Long> warehouseIdList;

    @ApiModelProperty(name = "warehouseCodeList", value = "warehouseCodeList")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "activityIdList", value = "activityIdList")
    private List<Long> activityIdList;

    @ApiModelProperty(name = "activityCodeList", value = "activityCodeList")
    private List<Object> activityCodeList;

    /**
     * Like every list in this class, batchList has no initializer, so it is null until set rather
     * than an empty list.
     */
    @ApiModelProperty(name = "batchList", value = "batchList")
    private List<String> batchList;
}
