/*
 * Collects the input for adding a warehouse in nineteen private fields, each with a plain getter
 * and setter, one of them a nested address object. Values pass through untouched: no method
 * validates, defaults or converts them, so every field starts as null and stays null until a
 * caller sets it. Several facts travel as a pair of a code or ID and a display name, for
 * cargoEscheatage, the corresponding system and the default return warehouse. The class does
 * nothing to keep the two halves of each pair consistent, so whoever fills it must set both.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseVo rather than the RequestDto used by the virtual-warehouse request, so any members
 * this type inherits come from BaseVo.
 */
@ApiModel(value = "WarehouseAddReqDto", description = "仓库新增Dto")
public class WarehouseAddReqDto extends BaseVo {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库分类")
    private String warehouseType;

    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-无效,disable-有效")
    private String warehouseStatus;

    /**
     * Property is plain text, so its codes arrive as strings such as "1" and must be compared as
     * strings; a value outside the listed five is still accepted.
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性：1自有/2寄售/3门店/4海外第三方/5国内第三方")
    private String warehouseProperty;

    /**
     * Name and ID are stored separately; setting one leaves the other unchanged, so a caller that
     * changes the organization must update both.
     */
    @ApiModelProperty(name = "cargoEscheatageName", value = "货权组织名称")
    private String cargoEscheatageName;
    
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID")
    private Long cargoEscheatageId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "thirdCode", value = "第三方编码")
    private String thirdCode;

    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "仓库对应系统")
    private String warehouseCorrespondingSystem;

    /**
     * Kept apart from warehouseCorrespondingSystem above; the name is not looked up from the code
     * here.
     */
    @ApiModelProperty(name = "warehouseCorrespondingSystemName", value = "仓库对应系统名称")
    private String warehouseCorrespondingSystemName;

    /**
     * Holds a reference to the nested address object rather than a copy, so changes made to that
     * object after setting still show through getAddressDto.
     */
    @ApiModelProperty(name = "addressDto", value = "地址信息")
    private CsWarehouseAddressAddReqDto addressDto;
    
    /**
     * Like every field here it starts as null; this class does not fill in the disable default, so
     * code reading it must treat null as its own case.
     */
    @ApiModelProperty(name = "virtualMatterFlag", value = "虚拟实物仓标识 enable-开启 disable-关闭(默认)")
    private String virtualMatterFlag;

    /**
     * This name and the code below are independent strings that describe the same default return
     * warehouse.
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseName", value = "发货仓默认退货仓名称")
    private String deliveryReturnWarehouseName;
    @ApiModelProperty(name = "deliveryReturnWarehouseCode", value = "发货仓默认退货仓编码")
    private String deliveryReturnWarehouseCode;

    /**
     * Boxed Integer, so it can be null; assigning getInterconnectionFlag() straight to an int when
     * the flag was never set throws a NullPointerException during unboxing.
     */
    @ApiModelProperty(name = "interconnectionFlag", value = "对接WMS")
    private Integer interconnectionFlag;
    
    /**
     * Stored as text with no link to the cargoEscheatage fields; the two are set separately.
     */
    @ApiModelProperty(name = "cargoOwnerCode", value = "货主编码")
    private String cargoOwnerCode;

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

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseStatus() {
        return warehouseStatus;
    }

    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseProperty() {
        return warehouseProperty;
    }

    public void setWarehouseProperty(String warehouseProperty) {
        this.warehouseProperty = warehouseProperty;
    }

    public String getCargoEscheatageName() {
        return cargoEscheatageName;
    }

    public void setCargoEscheatageName(String cargoEscheatageName) {
        this.cargoEscheatageName = cargoEscheatageName;
    }

    public Long getCargoEscheatageId() {
        return cargoEscheatageId;
    }

    public void setCargoEscheatageId(Long cargoEscheatageId) {
        this.cargoEscheatageId = cargoEscheatageId;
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

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public String getWarehouseCorrespondingSystem() {
        return warehouseCorrespondingSystem;
    }

    public void setWarehouseCorrespondingSystem(String warehouseCorrespondingSystem) {
        this.warehouseCorrespondingSystem = warehouseCorrespondingSystem;
    }

    public CsWarehouseAddressAddReqDto getAddressDto() {
        return addressDto;
    }

    /**
     * Stores the caller's instance as is, and a later setAddressDto replaces the whole reference
     * rather than merging fields.
     */
    public void setAddressDto(CsWarehouseAddressAddReqDto addressDto) {
        this.addressDto = addressDto;
    }

    public String getVirtualMatterFlag() {
        return virtualMatterFlag;
    }

    public void setVirtualMatterFlag(String virtualMatterFlag) {
        this.virtualMatterFlag = virtualMatterFlag;
    }

    public String getDeliveryReturnWarehouseName() {
        return deliveryReturnWarehouseName;
    }

    public void setDeliveryReturnWarehouseName(String deliveryReturnWarehouseName) {
        this.deliveryReturnWarehouseName = deliveryReturnWarehouseName;
    }

    public String getDeliveryReturnWarehouseCode() {
        return deliveryReturnWarehouseCode;
    }

    public void setDeliveryReturnWarehouseCode(String deliveryReturnWarehouseCode) {
        this.deliveryReturnWarehouseCode = deliveryReturnWarehouseCode;
    }

	public String getWarehouseCorrespondingSystemName() {
		return warehouseCorrespondingSystemName;
	}

	public void setWarehouseCorrespondingSystemName(String warehouseCorrespondingSystemName) {
		this.warehouseCorrespondingSystemName = warehouseCorrespondingSystemName;
	}

	public Integer getInterconnectionFlag() {
        return interconnectionFlag;
    }

    public void setInterconnectionFlag(Integer interconnectionFlag) {
        this.interconnectionFlag = interconnectionFlag;
    }

    public String getCargoOwnerCode() {
        return cargoOwnerCode;
    }

    public void setCargoOwnerCode(String cargoOwnerCode) {
        this.cargoOwnerCode = cargoOwnerCode;
    }
}
