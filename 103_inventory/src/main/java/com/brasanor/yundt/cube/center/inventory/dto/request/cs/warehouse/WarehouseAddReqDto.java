/*
 * Holds the values a caller supplies when creating a warehouse: its identity, type, status,
 * ownership, contact details, linked external system, default return warehouse, WMS link flag and
 * a nested address object. It is a plain carrier whose Swagger annotations describe each field for
 * the API docs. Every accessor reads or writes its field directly, with no validation, trimming or
 * defaults. Checks such as required fields or allowed code values must therefore happen wherever
 * this object is consumed.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger model name is a literal matching the class name, so renaming the class without
 * updating this value leaves the published schema under the old name.
 */
@ApiModel(value = "WarehouseAddReqDto", description = "仓库新增Dto")
public class WarehouseAddReqDto extends BaseVo {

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
     * 仓库分类
     */
    @ApiModelProperty(name = "warehouseType", value = "仓库分类")
    private String warehouseType;
    /**
     * 仓库状态 initial-初始,enable-无效,disable-有效
     */
    @ApiModelProperty(name = "warehouseStatus", value = "仓库状态 initial-初始,enable-无效,disable-有效")
    private String warehouseStatus;
    /**
     * 仓库属性：1自有/2寄售/3门店/4海外第三方/5国内第三方
     */
    @ApiModelProperty(name = "warehouseProperty", value = "仓库属性：1自有/2寄售/3门店/4海外第三方/5国内第三方")
    private String warehouseProperty;
    /**
     * 货权组织名称
     */
    @ApiModelProperty(name = "cargoEscheatageName", value = "货权组织名称")
    private String cargoEscheatageName;
    /**
     * 货权组织ID
     */
    @ApiModelProperty(name = "cargoEscheatageId", value = "货权组织ID")
    private String cargoEscheatageId;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 联系人
     */
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;
    /**
     * 联系电话
     */
    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;
    /**
     * 第三方编码
     */
    @ApiModelProperty(name = "thirdCode", value = "第三方编码")
    private String thirdCode;
    /**
     * 仓库对应系统
     */
    @ApiModelProperty(name = "warehouseCorrespondingSystem", value = "仓库对应系统")
    private String warehouseCorrespondingSystem;

    /**
     * 仓库对应系统名称
     */
    @ApiModelProperty(name = "warehouseCorrespondingSystemName", value = "仓库对应系统名称")
    private String warehouseCorrespondingSystemName;

    /**
     * 地址信息
     */
    @ApiModelProperty(name = "addressDto", value = "地址信息")
    private CsWarehouseAddressAddReqDto addressDto;
    /**
     * 虚拟实物仓标识
     */
    @ApiModelProperty(name = "virtualMatterFlag", value = "虚拟实物仓标识 enable-开启 disable-关闭(默认)")
    private String virtualMatterFlag;

    /**
     * 发货仓默认退货仓名称
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseName", value = "发货仓默认退货仓名称")
    private String deliveryReturnWarehouseName;

    /**
     * 发货仓默认退货仓编码
     */
    @ApiModelProperty(name = "deliveryReturnWarehouseCode", value = "发货仓默认退货仓编码")
    private String deliveryReturnWarehouseCode;

    /**
     * 对接WMS
     */
    @ApiModelProperty(name = "interconnectionFlag", value = "对接WMS")
    private Integer interconnectionFlag;

    /**
     * 货主编码
     */
    @ApiModelProperty(name = "cargoOwnerCode", value = "货主编码")
    private String cargoOwnerCode;

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Stores the code as given; null or blank is accepted here, and nothing in this class checks
     * uniqueness.
     */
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

    /**
     * Any string is accepted; the status values listed in the field's docs are not enforced here.
     */
    public void setWarehouseStatus(String warehouseStatus) {
        this.warehouseStatus = warehouseStatus;
    }

    public String getWarehouseProperty() {
        return warehouseProperty;
    }

    /**
     * The property is carried as a String, so the numbered kinds in the field docs arrive as text
     * such as "1", not as an int.
     */
    public void setWarehouseProperty(String warehouseProperty) {
        this.warehouseProperty = warehouseProperty;
    }

    public String getCargoEscheatageName() {
        return cargoEscheatageName;
    }

    public void setCargoEscheatageName(String cargoEscheatageName) {
        this.cargoEscheatageName = cargoEscheatageName;
    }

    public String getCargoEscheatageId() {
        return cargoEscheatageId;
    }

    /**
     * The organization ID and name are set independently; keeping them consistent is left to the
     * caller.
     */
    public void setCargoEscheatageId(String cargoEscheatageId) {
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

    /**
     * The system code and its display name in warehouseCorrespondingSystemName are separate
     * fields, so the caller must set both to keep them in step.
     */
    public void setWarehouseCorrespondingSystem(String warehouseCorrespondingSystem) {
        this.warehouseCorrespondingSystem = warehouseCorrespondingSystem;
    }

    /**
     * Returns the stored address object itself, so changes made through the returned reference
     * alter this request.
     */
    public CsWarehouseAddressAddReqDto getAddressDto() {
        return addressDto;
    }

    /**
     * Keeps the reference passed in without copying it; passing null leaves the request with no
     * address.
     */
    public void setAddressDto(CsWarehouseAddressAddReqDto addressDto) {
        this.addressDto = addressDto;
    }

    public String getVirtualMatterFlag() {
        return virtualMatterFlag;
    }

    /**
     * No default is assigned in this class, so an unset flag stays null rather than taking the
     * documented disable value.
     */
    public void setVirtualMatterFlag(String virtualMatterFlag) {
        this.virtualMatterFlag = virtualMatterFlag;
    }

    public String getDeliveryReturnWarehouseName() {
        return deliveryReturnWarehouseName;
    }

    /**
     * The default return warehouse's name and code are independent fields; this setter neither
     * looks up nor fills the matching code.
     */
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

    /**
     * This is a boxed Integer, so it is null when the client omits it; unboxing it without a null
     * check throws NullPointerException.
     */
    public Integer getInterconnectionFlag() {
        return interconnectionFlag;
    }

    public void setInterconnectionFlag(Integer interconnectionFlag) {
        this.interconnectionFlag = interconnectionFlag;
    }

    public String getCargoOwnerCode() {
        return cargoOwnerCode;
    }

    /**
     * Stored as given, with no check against any known cargo owner.
     */
    public void setCargoOwnerCode(String cargoOwnerCode) {
        this.cargoOwnerCode = cargoOwnerCode;
    }
}
