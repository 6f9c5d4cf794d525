/*
 * Carries the values a caller sends to describe or filter virtual warehouses: a single id, a list
 * of ids, a group id, code, name, type, status, line type, remark and a default logical warehouse
 * code. It extends RequestDto and stores values only through plain getters and setters. Every
 * field declared here is a boxed type or String, so any field left unset reads as null.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;

@ApiModel(value = "VirtualWarehouseReqDto", description = "虚仓Eo对象")
public class VirtualWarehouseReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * setIds keeps the caller's list reference and getIds returns that same list, so later changes
     * to that list show through this object.
     */
    @ApiModelProperty(name = "ids", value = "id集合")
    private List<Long> ids;

    @ApiModelProperty(name = "groupId", value = "组id")
    private Long groupId;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Integer rather than int, so null is possible and stays distinct from the 0 code for a total
     * virtual warehouse.
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1虚仓")
    private Integer warehouseType;

    /**
     * Status is a free String; nothing here restricts it to initial, enable or disable.
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * This field carries a persistence column mapping to line_type instead of an API property
     * annotation, so Swagger lists it without a description.
     */
    @Column(name = "line_type")
    private String lineType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "easDefaultWarehouseCode", value = "eas默认逻辑仓")
    private String easDefaultWarehouseCode;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public Integer getWarehouseType() {
        return this.warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseStatus() {
        return this.warehouseStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public List<Long> getIds() {
        return this.ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getLineType() {
        return this.lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getEasDefaultWarehouseCode() {
        return this.easDefaultWarehouseCode;
    }

    public void setEasDefaultWarehouseCode(String easDefaultWarehouseCode) {
        this.easDefaultWarehouseCode = easDefaultWarehouseCode;
    }
}
