/*
 * Query filter for warehouse cargo. It combines cargo name, code and artNo with warehouse name,
 * type and subType, a collectionMethod, a preempt range and an update-time window.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseCargoReqDto", description = "WarehouseCargoReqDto")
public class WarehouseCargoReqDto extends RequestDto {
    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    /**
     * warehouseType is a String, while warehouseSubType is an Integer, the same types
     * WarehouseCreateReqDto uses for type and subType.
     */
    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseSubType", value = "warehouseSubType")
    private Integer warehouseSubType;

    @ApiModelProperty(name = "collectionMethod", value = "collectionMethod")
    private Integer collectionMethod;

    /**
     * preemptMin and preemptMax are separate nullable bounds. This class does not check that min
     * is at most max, so a filter of 10 and 5 passes through as given.
     */
    @ApiModelProperty(name = "preemptMin", value = "preemptMin")
    private Long preemptMin;

    @ApiModelProperty(name = "preemptMax", value = "preemptMax")
    private Long preemptMax;

    /**
     * The update-time bounds are Strings that are not parsed or checked here.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "updateTimeStart")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "updateTimeEnd")
    private String updateTimeEnd;
}
