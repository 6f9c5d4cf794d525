/*
 * Parameter query filter for logical warehouses that accepts lists of warehouse codes and IDs,
 * along with name, status, eas code, property, parent physical warehouse and cargo-owner criteria.
 * It also has a switch that asks for related physical warehouse data. It extends BasePageDto and
 * so inherits its paging fields. Fields start null, and setters store values, lists included, by
 * reference without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 逻辑仓参数查询请求DTO
 */
@ApiModel(value = "CsLogicWarehouseParamQueryDto", description = "逻辑仓参数查询请求DTO")
public class CsLogicWarehouseParamQueryDto extends BasePageDto implements Serializable {

    /**
     * The code list and the ID list are separate criteria; this class does not define how they
     * combine with each other or with the single-value fields.
     */
    @ApiModelProperty(name = "warehouseCodeList", value = "仓库编码集合")
    private List<String> warehouseCodeList;

    @ApiModelProperty(name = "warehouseIdList", value = "仓库ID集合")
    private List<Long> warehouseIdList;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Uses the same string codes as the page query (initial, enable, disable), which are not
     * validated here.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;

    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;

    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "所属物理仓仓库ID")
    private Long subordinatePhysicsWarehouseId;

    /**
     * Described as 0 (the default) to skip and 1 to include related physical warehouse data, but
     * the field itself starts null, not 0, so readers see null when it was never set.
     */
    @ApiModelProperty(name = "queryRelPhysicsWarehouse", value = " 是否查询关联的物理仓信息 0-不查询(默认)  1-查询")
    private Integer queryRelPhysicsWarehouse;

    /**
     * Organization that owns the goods, as in the page query DTO.
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID")
    private Long cargoEscheatageId;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getEasWarehouseCode() {
        return easWarehouseCode;
    }

    public void setEasWarehouseCode(String easWarehouseCode) {
        this.easWarehouseCode = easWarehouseCode;
    }

    public String getWarehouseProperty() {
        return warehouseProperty;
    }

    public void setWarehouseProperty(String warehouseProperty) {
        this.warehouseProperty = warehouseProperty;
    }

    public Long getSubordinatePhysicsWarehouseId() {
        return subordinatePhysicsWarehouseId;
    }

    public void setSubordinatePhysicsWarehouseId(Long subordinatePhysicsWarehouseId) {
        this.subordinatePhysicsWarehouseId = subordinatePhysicsWarehouseId;
    }

    public List<String> getWarehouseCodeList() {
        return warehouseCodeList;
    }

    public void setWarehouseCodeList(List<String> warehouseCodeList) {
        this.warehouseCodeList = warehouseCodeList;
    }

    public List<Long> getWarehouseIdList() {
        return warehouseIdList;
    }

    /**
     * The list is kept by reference, so a change the caller makes after setting it shows through
     * getWarehouseIdList.
     */
    public void setWarehouseIdList(List<Long> warehouseIdList) {
        this.warehouseIdList = warehouseIdList;
    }

    public Integer getQueryRelPhysicsWarehouse() {
        return queryRelPhysicsWarehouse;
    }

    public void setQueryRelPhysicsWarehouse(Integer queryRelPhysicsWarehouse) {
        this.queryRelPhysicsWarehouse = queryRelPhysicsWarehouse;
    }

    public Long getCargoEscheatageId() {
        return cargoEscheatageId;
    }

    public void setCargoEscheatageId(Long cargoEscheatageId) {
        this.cargoEscheatageId = cargoEscheatageId;
    }
}
