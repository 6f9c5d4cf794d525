/*
 * Carries one virtual warehouse's attributes in a request (id, code, name, type, status, group,
 * online/offline type and remark) plus a separate list of ids. The getters and setters pass values
 * through untouched, with no validation or defaulting. The no-argument constructor leaves every
 * field null.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.Column;

/**
 * <p>
 * 虚仓Eo对象
 * </p>
 *
 */
@ApiModel(value = "VirtualWarehouseReqDto", description = "虚仓Eo对象")
public class VirtualWarehouseReqDto extends RequestDto {

    /**
     * The single id and the ids list are independent, so setting one never changes the other and a
     * request may carry both.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * Stored by reference through setIds, so the caller's later changes to the list show through.
     */
    @ApiModelProperty(name = "ids", value = "id集合")
    private List<Long> ids;

    /**
     * 组id
     */
    @ApiModelProperty(name = "groupId", value = "组id")
    private Long groupId;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 仓库类型 0虚仓总仓，1虚仓
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1虚仓")
    private Integer warehouseType;


    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;


    /**
     * 线上线下类型,online:线上，offline:线下
     */
    @Column(name = "line_type")
    private String lineType;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


    /**
     * Leaves every field null so that a binder can create the object first and then fill it
     * through the setters.
     */
    public VirtualWarehouseReqDto() {
    }


    /**
     * 主键id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 主键id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 仓库编码
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 仓库编码
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }


    /**
     * 仓库名称
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 仓库名称
     */
    public String getWarehouseName() {
        return this.warehouseName;
    }


    /**
     * 仓库类型 0虚仓总仓，1虚仓
     */
    public Integer getWarehouseType() {
        // May be null, and unboxing it to int throws NullPointerException.
        return this.warehouseType;
    }

    /**
     * 仓库类型 0虚仓总仓，1虚仓
     */
    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    public String getWarehouseStatus() {
        return this.warehouseStatus;
    }

    /**
     * 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<Long> getIds() {
        return ids;
    }

    /**
     * Keeps the given reference, and a null argument clears the list.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }


    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored string as is, with no check against the documented online and offline
     * codes.
     */
    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }
}
