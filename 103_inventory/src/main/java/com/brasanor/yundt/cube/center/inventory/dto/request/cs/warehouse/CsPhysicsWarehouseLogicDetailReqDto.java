/*
 * Pages through the logical warehouses linked to one physical warehouse. Paging fields come from
 * BasePageDto, and logical warehouse code and name serve as optional filters.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>物理仓详情关联逻辑仓响应Dto</p>
 */
@ApiModel(value = "csPhysicsWarehouseDetailRespDto", description = "物理仓详情关联逻辑仓响应DTO")
public class CsPhysicsWarehouseLogicDetailReqDto extends BasePageDto implements Serializable {

    /**
     * Marked required only in its API description; no validation annotation enforces it in this
     * class.
     */
    @ApiModelProperty(name = "physicsWarehouseId", value = "物理仓库ID，必传")
    private Long physicsWarehouseId;

    /**
     * Code and name are optional plain strings. Whether they match exactly or partially is decided
     * by the query that reads them, not here.
     */
    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓库名称")
    private String logicWarehouseName;


    /**
     * Plain accessors with no checks; a null filter simply reaches the consumer as null.
     */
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
}
