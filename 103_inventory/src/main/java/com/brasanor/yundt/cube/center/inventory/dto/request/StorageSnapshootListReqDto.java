/*
 * Carries filters for a stock snapshot list query: warehouse id, code and type, cargo code and
 * name, and a snapshot time window. It extends RequestDto and only stores the values. The
 * warehouse type is the one field with a constraint, and every other filter may be left null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 货品库存快照列表查询时的Dto
 */
@ApiModel(value = "StorageSnapshootListReqDto", description = "货品库存快照列表查询对象")
public class StorageSnapshootListReqDto extends RequestDto {

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型： 0物理仓 1渠道仓(逻辑)")
    @NotNull(message = "仓库类型不能为空")
    private Integer warehouseType;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * Both ends of the window stay raw strings with no parsing or ordering check here, so a start
     * later than the end is accepted and the format is set by whatever reads them.
     */
    @ApiModelProperty(name = "snapshootStartTime", value = "快照开始时间")
    private String snapshootStartTime;

    @ApiModelProperty(name = "snapshootEndTime", value = "快照结束时间")
    private String snapshootEndTime;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getSnapshootStartTime() {
        return snapshootStartTime;
    }

    public void setSnapshootStartTime(String snapshootStartTime) {
        this.snapshootStartTime = snapshootStartTime;
    }

    public String getSnapshootEndTime() {
        return snapshootEndTime;
    }

    public void setSnapshootEndTime(String snapshootEndTime) {
        this.snapshootEndTime = snapshootEndTime;
    }
}
