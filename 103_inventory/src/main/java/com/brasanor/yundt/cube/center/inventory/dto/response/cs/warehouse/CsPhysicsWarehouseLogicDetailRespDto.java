/*
 * Describes one logical warehouse linked to a physical warehouse: the physical warehouse ID plus
 * the logical warehouse's code, name and status, on top of the BaseRespDto fields. Each value is a
 * private field with a plain getter and setter and no validation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 物理仓关联逻辑仓响应DTO
 * </p>
 *
 */
@ApiModel(value="csPhysicsWarehouseDetailRespDto", description="物理仓详情关联逻辑仓响应DTO")
public class CsPhysicsWarehouseLogicDetailRespDto extends BaseRespDto {

    /**
     * Only the physical side is given by numeric ID; the logical warehouse is identified by its
     * code and name instead.
     */
    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓库ID")
    private Long physicsWarehouseId;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓库名称")
    private String logicWarehouseName;

    /**
     * Status is free text: the documented values are initial, enable and disable, but the setter
     * accepts any string, including null.
     */
    @ApiModelProperty(name = "logicWarehouseStatus", value = "逻辑仓库状态 initial-初始,enable-有效,disable-无效")
    private String logicWarehouseStatus;

    public Long getPhysicsWarehouseId() {
        return physicsWarehouseId;
    }

    public void setPhysicsWarehouseId(Long physicsWarehouseId) {
        this.physicsWarehouseId = physicsWarehouseId;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public String getLogicWarehouseStatus() {
        return logicWarehouseStatus;
    }

    public void setLogicWarehouseStatus(String logicWarehouseStatus) {
        this.logicWarehouseStatus = logicWarehouseStatus;
    }
}
