/*
 * Holds paged query criteria for virtual warehouses: group, code, name, status, type,
 * online/offline type and sub-warehouse name or code, with paging inherited from BasePageDto. The
 * hand-written accessors store and return each value unchanged, and the public no-argument
 * constructor lets a request body be bound field by field. Every filter starts as null except
 * groupIsNull, which starts as false.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 虚仓列表查询DTO对象
 * </p>
 *
 */
@ApiModel(value = "VirtualWarehousePageReqDto", description = "虚仓列表查询DTO对象")
public class VirtualWarehousePageReqDto extends BasePageDto {

    /**
     * Boxed Long, so null means that no group was supplied.
     */
    @ApiModelProperty(name = "groupId", value = "分组Id")
    private Long groupId;

    /**
     * Defaults to Boolean.FALSE so a request that omits it carries false, not null, and this class
     * does not relate the flag to groupId in any way.
     */
    @ApiModelProperty(name = "groupIsNull", value = "分组是否为空")
    private Boolean groupIsNull = Boolean.FALSE;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * 仓库状态 initial-初始,enable-有效,disable-无效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * 仓库类型 0虚仓总仓，1虚仓
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库类型，0虚仓总仓、1虚仓")
    private Integer warehouseType;

    /**
     * 线上线下类型,online:线上，offline:线下
     */
    @ApiModelProperty(name = "lineType", value = "线上线下类型,online:线上，offline:线下")
    private String lineType;

    /**
     * Held apart from warehouseName and warehouseCode, so both pairs can be set in the same
     * request.
     */
    @ApiModelProperty(name = "subWarehouseName", value = "子供货仓名称")
    private String subWarehouseName;

    @ApiModelProperty(name = "subWarehouseCode", value = "子供货仓编码")
    private String subWarehouseCode;

    /**
     * Leaves all fields null except groupIsNull, which keeps its false initializer.
     */
    public VirtualWarehousePageReqDto() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * 仓库编码
     *
     * @return warehouse_code 仓库编码
     */
    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * 仓库编码
     *
     * @param warehouseCode 仓库编码
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }


    /**
     * 仓库名称
     *
     * @return warehouse_name 仓库名称
     */
    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * 仓库名称
     *
     * @param warehouseName 仓库名称
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }


    /**
     * 仓库状态 initial-初始 ,enable-有效 ,disable-无效
     *
     * @return warehouse_status 仓库状态 initial-初始 ,enable-有效 ,disable-无效
     */
    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    /**
     * 仓库状态 initial-初始 ,enable-有效 ,disable-无效
     *
     * @param warehouseStatus 仓库状态 initial-初始 ,enable-有效 ,disable-无效
     */
    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }


    /**
     * 仓库类型 0虚仓总仓，1虚仓
     *
     * @return warehouse_type 仓库类型 0虚仓总仓，1虚仓
     */
    public Integer getWarehouseType() {
        // May return null when no type was set, and unboxing that null to int throws
        // NullPointerException.
        return warehouseType;
    }

    /**
     * 仓库类型 0虚仓总仓，1虚仓
     *
     * @param warehouseType 仓库类型 0虚仓总仓，1虚仓
     */
    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Returns null if a caller explicitly set null, and using that result directly in an if
     * condition throws NullPointerException.
     */
    public Boolean getGroupIsNull() {
        return groupIsNull;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public void setGroupIsNull(Boolean groupIsNull) {
        this.groupIsNull = groupIsNull;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getSubWarehouseName() {
        return subWarehouseName;
    }

    public void setSubWarehouseName(String subWarehouseName) {
        this.subWarehouseName = subWarehouseName;
    }

    public String getSubWarehouseCode() {
        return subWarehouseCode;
    }

    public void setSubWarehouseCode(String subWarehouseCode) {
        this.subWarehouseCode = subWarehouseCode;
    }
}
