/*
 * Holds one address record tied to a waybill: the waybill and order numbers it belongs to, which
 * side of the shipment it is, the warehouse and organization involved, a contact, and a
 * province-city-district address, all as independent values set and read through plain accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ConsignmentOrderAddressRespDto", description = "运单地址Eo对象")
public class ConsignmentOrderAddressRespDto extends BaseRespDto {

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * Sits beside consignmentNo as a second waybill number; nothing links the two, and either can
     * be set without the other.
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * The outbound result and notice numbers are separate strings; either may be set without the
     * other.
     */
    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * The annotation lists receive and delivery as values, but the setter takes any string, so
     * callers must keep to those values themselves; person and phone are read as receiver or
     * sender according to this field.
     */
    @ApiModelProperty(name = "addressType", value = "地址类型, receive:收货；delivery：发货")
    private String addressType;

    /**
     * The physical and logical warehouses each keep a code and a name that are set separately, so
     * a code and name pair stays consistent only if the caller sets both.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "logicWarehouseName", value = "逻辑仓名称")
    private String logicWarehouseName;

    /**
     * Person and phone are the only contact fields, with no separate sender pair, so one instance
     * describes one side only.
     */
    @ApiModelProperty(name = "person", value = "收/发货人")
    private String person;

    @ApiModelProperty(name = "phone", value = "收/发货电话")
    private String phone;

    /**
     * Boxed Long, so an unset organization is null rather than 0; unboxing it into a long without
     * a null check throws NullPointerException.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * Province, city and district each keep a code and a name, with no check that the city lies in
     * the province or the district in the city.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "districtCode", value = "区编码")
    private String districtCode;

    @ApiModelProperty(name = "districtName", value = "区名称")
    private String districtName;

    /**
     * Free text stored as given, alongside the structured region fields rather than built from
     * them.
     */
    @ApiModelProperty(name = "detailAddress", value = "详细地址")
    private String detailAddress;


    public String getConsignmentNo() {
        return consignmentNo;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getOutResultNo() {
        return outResultNo;
    }

    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns null when no organization has been set.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setConsignmentNo(String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setWmsConsignmentNo(String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOutResultNo(String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    /**
     * Stores the value with no check against receive or delivery.
     */
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Like every setter here, it assigns the argument and returns nothing, so calls cannot be
     * chained.
     */
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
