/*
 * Holds filter criteria for querying inventory reconciliation results, extending RequestDto with
 * Swagger descriptions. Every criterion is optional and nullable. The snapshot window is given as
 * two Strings rather than dates, so their format and the order of start before end are left to
 * whatever parses them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "InventoryReconciliationQueryDto", description = "库存对账")
public class InventoryReconciliationQueryDto extends RequestDto {

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 快照开始时间
     */
    @ApiModelProperty(name = "snapshotStartTime", value = "快照开始时间")
    private String snapshotStartTime;

    /**
     * 是否差异(0:无差异, 1:有差异)
     */
    @ApiModelProperty(name = "different", value = "是否差异 0:无差异, 1:有差异")
    private Integer different;

    /**
     * 快照结束时间
     */
    @ApiModelProperty(name = "snapshotEndTime", value = "快照结束时间")
    private String snapshotEndTime;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;


    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }


    /**
     * Start and end are independent strings with no check that start precedes end, and either one
     * may be null.
     */
    public String getSnapshotStartTime() {
        return snapshotStartTime;
    }

    public void setSnapshotStartTime(String snapshotStartTime) {
        this.snapshotStartTime = snapshotStartTime;
    }


    /**
     * Being an Integer, this may be null as well as the documented 0 and 1, and any other number
     * is also accepted as given.
     */
    public Integer getDifferent() {
        return different;
    }

    public void setDifferent(Integer different) {
        this.different = different;
    }

    public String getSnapshotEndTime() {
        return snapshotEndTime;
    }

    public void setSnapshotEndTime(String snapshotEndTime) {
        this.snapshotEndTime = snapshotEndTime;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }
}
