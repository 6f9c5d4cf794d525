/*
 * Pairs a waybill number with the shipping physical warehouse's code, name, address and contact
 * and with the waybill receiver's name, phone and address, all as flat strings set and read
 * through plain accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ConsignmentOrderDispatcherInfoRespDto", description = "运单收发信息Eo对象")
public class ConsignmentOrderDispatcherInfoRespDto extends BaseRespDto{

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "发货物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "发货物理仓名称")
    private String physicsWarehouseName;

    /**
     * The warehouse address, contact and phone are stored apart from the code, so nothing ensures
     * they belong to the warehouse that physicsWarehouseCode names.
     */
    @ApiModelProperty(name = "physicsDetailAddress", value = "详细地址")
    private String physicsDetailAddress;

    @ApiModelProperty(name = "physicsContacts", value = "发货物理仓联系人")
    private String physicsContacts;

    @ApiModelProperty(name = "physicsPhone", value = "发货物理仓联系电话")
    private String physicsPhone;

    /**
     * The three waybill fields are set one by one, so an instance may hold a receiver name with no
     * phone or address.
     */
    @ApiModelProperty(name = "waybillPerson", value = "运单收货人")
    private String waybillPerson;

    @ApiModelProperty(name = "waybillPhone", value = "运单收货人联系电话")
    private String waybillPhone;

    @ApiModelProperty(name = "waybillDetailAddress", value = "运单收货详细地址")
    private String waybillDetailAddress;


    /**
     * Like every getter here, it returns the stored value, or null when its setter was never
     * called.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getPhysicsDetailAddress() {
        return physicsDetailAddress;
    }

    public String getPhysicsContacts() {
        return physicsContacts;
    }

    public String getPhysicsPhone() {
        return physicsPhone;
    }

    public String getWaybillPerson() {
        return waybillPerson;
    }

    public String getWaybillPhone() {
        return waybillPhone;
    }

    public String getWaybillDetailAddress() {
        return waybillDetailAddress;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setPhysicsDetailAddress(String physicsDetailAddress) {
        this.physicsDetailAddress = physicsDetailAddress;
    }

    public void setPhysicsContacts(String physicsContacts) {
        this.physicsContacts = physicsContacts;
    }

    public void setPhysicsPhone(String physicsPhone) {
        this.physicsPhone = physicsPhone;
    }

    public void setWaybillPerson(String waybillPerson) {
        this.waybillPerson = waybillPerson;
    }

    public void setWaybillPhone(String waybillPhone) {
        this.waybillPhone = waybillPhone;
    }

    /**
     * Stores the text unchanged, null or empty included.
     */
    public void setWaybillDetailAddress(String waybillDetailAddress) {
        this.waybillDetailAddress = waybillDetailAddress;
    }
}
