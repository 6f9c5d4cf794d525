/*
 * Describes one row of a paged channel-warehouse list: code, name, type, status, line type,
 * contact and the name of the linked supply warehouse. Unlike the Lombok-based DTO, the accessors
 * are hand-written, and no equals, hashCode or toString is declared here.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道仓分页查询列表
 * </p>
 */
@ApiModel(value = "ChannelWarehousePageRespDto", description = "渠道仓分页查询列表DTO对象")
public class ChannelWarehousePageRespDto extends BaseRespDto {

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;
    /**
     * 仓库类型
     */
    @ApiModelProperty(name = "warehouseType",value = "仓库分类，0:总仓，渠道仓")
    private Integer warehouseType;
    /**
     * 仓库状态
     */
    @ApiModelProperty(name = "warehouseStatus",value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;
    /**
     * 关联供货仓
     */
    @ApiModelProperty(name = "subWarehouseName",value = "关联供货仓")
    private String subWarehouseName;

    /**
     * 线上/线下标识 online，offline
     */
    @ApiModelProperty(name = "lineType",value = "线上/线下标识 online，offline")
    private String lineType;
    /**
     * 负责人
     */
    @ApiModelProperty(name = "contact",value = "负责人")
    private String contact;

    /**
     * Each getter returns the stored reference and each setter stores its argument unchecked, so a
     * status such as an unlisted value passes through unchanged.
     */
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

    /**
     * Boxed Integer, so an unset type reads as null rather than 0.
     */
    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    /**
     * Accessors appear in a different order from the field declarations.
     */
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    /**
     * Holds only the supply warehouse's display name, not its id or code.
     */
    public String getSubWarehouseName() {
        return subWarehouseName;
    }

    public void setSubWarehouseName(String subWarehouseName) {
        this.subWarehouseName = subWarehouseName;
    }
}
