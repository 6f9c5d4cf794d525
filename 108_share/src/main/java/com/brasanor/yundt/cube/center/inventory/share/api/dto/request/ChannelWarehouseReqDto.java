/*
 * Carries a channel warehouse's master data as a request payload. It includes the key, code and
 * name, the type, status and classification, the owning organization, and a contact person with
 * phone. The type is an Integer, while status and classification are free strings. Every setter
 * stores its argument unchanged, so nothing here checks that a value is one of the codes listed in
 * the annotations.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * <p>
 * 渠道仓Eo对象
 * </p>
 *
 */
@ApiModel(value = "ChannelWarehouseReqDto", description = "渠道仓Eo对象")
public class ChannelWarehouseReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long   id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    /**
     * Integer type code whose values the annotation leaves undecided; it stays null when unset.
     */
    @ApiModelProperty(name="warehouseType", value="仓库类型，待定")
    private Integer warehouseType;

    /**
     * The annotation lists initial, enable and disable as the codes; as a plain String, any other
     * value, including a different letter case, is accepted here.
     */
    @ApiModelProperty(name="warehouseStatus", value="仓库状态 initial-初始,enable-有效,disable-无效")
    private String warehouseStatus;

    @ApiModelProperty(name="remark", value="备注")
    private String remark;

    /**
     * The organization is given by ID, name and code as three separate fields; nothing keeps them
     * consistent, so changing one needs the others updated by the caller.
     */
    @ApiModelProperty(name="organizationId", value="组织ID")
    private Long organizationId;

    @ApiModelProperty(name="organizationName", value="所属组织名称")
    private String organizationName;

    @ApiModelProperty(name="organizationCode", value="组织code")
    private String organizationCode;

    @ApiModelProperty(name="contact", value="联系人")
    private String contact;

    @ApiModelProperty(name="phone", value="联系电话")
    private String phone;

    /**
     * Listed codes are physics, logic, channel and virtual; although this DTO describes a channel
     * warehouse, the field accepts any of them.
     */
    @ApiModelProperty(name = "warehouseClassify", value="仓库分类,physics-物理仓,logic-逻辑仓 ,channel-渠道仓，virtual-虚拟仓")
    private String warehouseClassify;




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
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }


    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }


    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }
}
