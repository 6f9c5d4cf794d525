/*
 * Identifies a planned order and the warehouse that receives stock released from quality
 * inspection as qualified. The class is a serializable plain bean with hand-written getters and
 * setters and no validation annotations, so any field may arrive null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CsReleaseQualityInfoDetailReqDto", description = "质检转合格放行对象")
public class CsReleaseQualityInfoDetailReqDto implements Serializable {

    @ApiModelProperty(name = "plannedOrderNo", value = "计划单号")
    private String plannedOrderNo;

    /**
     * The release warehouse is given three ways, by id, code and name. Each is set independently
     * and nothing here keeps them consistent with one another.
     */
    @ApiModelProperty(name = "releaseWarehouseId", value = "放行仓库ID")
    private Long releaseWarehouseId;

    @ApiModelProperty(name = "releaseWarehouseCode", value = "放行仓库编码")
    private String releaseWarehouseCode;

    @ApiModelProperty(name = "releaseWarehouseName", value = "放行仓库名称")
    private String releaseWarehouseName;

    public String getPlannedOrderNo() {
        return plannedOrderNo;
    }

    public void setPlannedOrderNo(String plannedOrderNo) {
        this.plannedOrderNo = plannedOrderNo;
    }

    public Long getReleaseWarehouseId() {
        return releaseWarehouseId;
    }

    public void setReleaseWarehouseId(Long releaseWarehouseId) {
        this.releaseWarehouseId = releaseWarehouseId;
    }

    public String getReleaseWarehouseCode() {
        return releaseWarehouseCode;
    }

    public void setReleaseWarehouseCode(String releaseWarehouseCode) {
        this.releaseWarehouseCode = releaseWarehouseCode;
    }

    public String getReleaseWarehouseName() {
        return releaseWarehouseName;
    }

    public void setReleaseWarehouseName(String releaseWarehouseName) {
        this.releaseWarehouseName = releaseWarehouseName;
    }
}
