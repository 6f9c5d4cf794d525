/*
 * Request object for creating a channel warehouse: code, name, type, status, online or offline
 * kind, remark, group id and contact details, plus two lists of relation entries. The first list
 * holds RelWarehouseChannelAddReqDto entries and the second RelVirtualWarehouseAddReqDto entries.
 * Fields are plain values with accessors and no validation, so allowed values are only those
 * stated in the annotations and are not enforced here. A handler reading this object gets exactly
 * what the caller set, including null for any field left unset.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 渠道仓新增对象
 * </p>
 *
 */
@ApiModel(value="csChannelWarehouseAddReqDto", description="新增Dto")
public class ChannelWarehouseAddReqDto extends RequestDto {

    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;

    /**
     * Integer code per its annotation, 0 and 1 being the two kinds listed, while warehouseStatus
     * and lineType are strings; other numbers are not rejected here.
     */
    @ApiModelProperty(name = "warehouseType",value = "仓库类型：0渠道仓/总仓、1渠道仓/渠道仓")
    private Integer warehouseType;

    /**
     * Uses the same enable and disable words as updateStatus in
     * ChannelWarehouseEnableOrDisableReqDto, plus initial for a new warehouse.
     */
    @ApiModelProperty(name = "warehouseStatus",value = "仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    /**
     * Lowercase online or offline per the annotation; as a plain String any other value passes
     * through.
     */
    @ApiModelProperty(name = "lineType",value = "线上线下类型，online ， offline")
    private String lineType;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * Only the id of the group is carried; whether that group exists is not checked here.
     */
    @ApiModelProperty(name = "groupId",value = "所属分组Id")
    private Long groupId;

    @ApiModelProperty(name = "contact",value = "联系人")
    private String contact;

    @ApiModelProperty(name = "phone",value = "联系电话")
    private String phone;

    /**
     * Relation entries to channels; the setter stores the caller's list reference without copying.
     */
    @ApiModelProperty(name = "RelWarehouseChannelAddReqDto",value = "新增关联渠道对象")
    private List<RelWarehouseChannelAddReqDto> relWarehouseChannelAddReqDtos;

    /**
     * Relation entries to virtual warehouses, held in a list separate from the channel relations
     * and set by its own setter.
     */
    @ApiModelProperty(name = "RelWarehouseChannelAddReqDto",value = "新增关联渠道对象")
    private List<RelVirtualWarehouseAddReqDto> relVirtualWarehouseAddReqDtos;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<RelWarehouseChannelAddReqDto> getRelWarehouseChannelAddReqDtos() {
        return relWarehouseChannelAddReqDtos;
    }

    public void setRelWarehouseChannelAddReqDtos(List<RelWarehouseChannelAddReqDto> relWarehouseChannelAddReqDtos) {
        this.relWarehouseChannelAddReqDtos = relWarehouseChannelAddReqDtos;
    }

    public List<RelVirtualWarehouseAddReqDto> getRelVirtualWarehouseAddReqDtos() {
        return relVirtualWarehouseAddReqDtos;
    }

    public void setRelVirtualWarehouseAddReqDtos(List<RelVirtualWarehouseAddReqDto> relVirtualWarehouseAddReqDtos) {
        this.relVirtualWarehouseAddReqDtos = relVirtualWarehouseAddReqDtos;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }
}
