/*
 * Carries one inventory reconciliation record, a warehouse snapshot at a point in time with a flag
 * saying whether differences were found, as a request payload extending RequestDto with Swagger
 * descriptions. Unlike the query object in the same package, the snapshot time here is a
 * java.util.Date, so a single instant is held rather than a string range.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 库存对账表Eo对象
 * </p>
 *
 */
@ApiModel(value = "InventoryReconciliationReqDto", description = "库存对账表Eo对象")
public class InventoryReconciliationReqDto extends RequestDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 快照时间
     */
    @ApiModelProperty(name = "snapshotTime", value = "快照时间")
    private Date snapshotTime;

    /**
     * 是否有差异(0:否 1:是)
     */
    @ApiModelProperty(name = "different", value = "是否有差异(0:否 1:是)")
    private Integer different;



    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Stores the caller's Date reference directly, so any later change to that Date object made
     * through the caller's reference is also visible through getSnapshotTime.
     */
    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }

    public Date getSnapshotTime() {
        return snapshotTime;
    }

    /**
     * No range check is made: null, and values other than 0 and 1, are kept exactly as given.
     */
    public void setDifferent(Integer different) {
        this.different = different;
    }

    public Integer getDifferent() {
        return different;
    }
}
