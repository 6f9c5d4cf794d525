/*
 * Page query filter for logical warehouses. It inherits paging fields from BasePageDto and adds
 * optional criteria by code, name, status, eas code, property, quality, owning organization,
 * parent physical warehouse and order channel. Every criterion starts null and each setter stores
 * its value unchecked. This class does not decide how null criteria are treated.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 逻辑仓分页查询请求DTO
 */
@ApiModel(value ="CsLogicWarehousePageQueryDto",description = "逻辑仓分页查询请求DTO")
public class CsLogicWarehousePageQueryDto extends BasePageDto implements Serializable {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Status is a string code, initial, enable or disable per its description; the field accepts
     * any string, so an unknown code is not rejected here.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * Warehouse code in the eas system, held apart from warehouseCode.
     */
    @ApiModelProperty(name = "easWarehouseCode", value = "eas仓库编码")
    private String easWarehouseCode;

    /**
     * Free-text warehouse property; its allowed values are not listed in this class.
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性")
    private String warehouseProperty;

    /**
     * Quality codes per the description are wait_inspection, un_qualified, qualified, pending and
     * other; again, any string is accepted.
     */
    @ApiModelProperty(name = "warehouseQuality", value = "仓库品质,待检-wait_inspection   不合格-un_qualified   合格-qualified    待处理-pending  其他-other")
    private String warehouseQuality;

    /**
     * ID of the organization that holds ownership of the goods.
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID。货品归属权的组织")
    private Long cargoEscheatageId;

    /**
     * ID, not code, of the physical warehouse that the logical warehouse belongs to.
     */
    @ApiModelProperty(name = "subordinatePhysicsWarehouseId", value = "所属物理仓仓库ID")
    private Long subordinatePhysicsWarehouseId;

    /**
     * The order channel is given by numeric ID, while the channel warehouse below is given by
     * code.
     */
    @ApiModelProperty(name = "shopChannelId", value = "所属订单渠道id")
    private Long shopChannelId;

    @ApiModelProperty(name = "channelWarehouseCode", value = "所属渠道仓编码")
    private String channelWarehouseCode;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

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

    public String getWarehouseQuality() {
        return warehouseQuality;
    }

    public void setWarehouseQuality(String warehouseQuality) {
        this.warehouseQuality = warehouseQuality;
    }

    public Long getCargoEscheatageId() {
        return cargoEscheatageId;
    }

    public void setCargoEscheatageId(Long cargoEscheatageId) {
        this.cargoEscheatageId = cargoEscheatageId;
    }

    public Long getSubordinatePhysicsWarehouseId() {
        return subordinatePhysicsWarehouseId;
    }

    public void setSubordinatePhysicsWarehouseId(Long subordinatePhysicsWarehouseId) {
        this.subordinatePhysicsWarehouseId = subordinatePhysicsWarehouseId;
    }

    public Long getShopChannelId() {
        return shopChannelId;
    }

    public void setShopChannelId(Long shopChannelId) {
        this.shopChannelId = shopChannelId;
    }

    public String getChannelWarehouseCode() {
        return channelWarehouseCode;
    }

    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }
}
