/*
 * Carries one inventory reconciliation snapshot for a warehouse, used both as an API response and,
 * through the easypoi @Excel annotations, as a row in an exported sheet. It records the warehouse
 * code and name, when the snapshot was taken, and whether a difference was found. Accessors are
 * plain field reads and writes.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 库存对账表Eo对象
 * </p>
 *
 *
 */
@ApiModel(value="InventoryReconciliationRespDto", description="库存对账表Eo对象")
public class InventoryReconciliationRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @Excel(name = "仓库编码")
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @Excel(name = "仓库名称")
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @Excel(name = "快照时间", format = "yyyy-MM-dd")
    @ApiModelProperty(name = "snapshotTime", value = "快照时间")
    private Date snapshotTime;

    /**
     * The replace pairs map stored codes to sheet text: 1 exports as 是 (yes) and 0 as 否 (no),
     * matching the 0/1 meaning in the API description.
     */
    @Excel(name = "是否差异", replace = {"是_1", "否_0"})
    @ApiModelProperty(name = "different", value = "0:否 1:是")
    private Integer different;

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

    public void setSnapshotTime(Date snapshotTime) {
        this.snapshotTime = snapshotTime;
    }
    public Date getSnapshotTime() {
        return snapshotTime;
    }

    public void setDifferent(Integer different) {
        this.different = different;
    }
    public Integer getDifferent() {
        return different;
    }

}
