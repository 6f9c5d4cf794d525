/*
 * Holds one address row of the cs_consignment_order_address table, mapped column by column onto
 * private fields through JPA @Column names. Each row carries several order numbers, an address
 * type, the physical and logical warehouse, a contact, an organization, and a province, city and
 * district address. The getters and setters only read and write the fields, so the class has no
 * logic of its own. Keeping each code and name pair consistent is up to whoever fills the entity.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 在途单地址信息，对应数据库表 cs_consignment_order_address
 */
@Table(name = "cs_consignment_order_address")
public class ConsignmentOrderAddressEo extends CubeBaseEo {

    /**
     * This is the first of seven order-number columns. Each is a separate string, and none has a
     * key or uniqueness setting here.
     */
    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "wms_consignment_no")
    private String wmsConsignmentNo;

    @Column(name = "out_result_no")
    private String outResultNo;

    @Column(name = "out_notice_no")
    private String outNoticeNo;

    @Column(name = "business_no")
    private String businessNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "merge_order_no")
    private String mergeOrderNo;

    /**
     * Address type is a free string. The class defines no allowed values, so the meaning of each
     * value comes from the code that writes and reads it.
     */
    @Column(name = "address_type")
    private String addressType;

    /**
     * The physical and logical warehouse are each stored as a code and name pair. The name is
     * stored beside the code rather than resolved from it, so the two can drift apart if only one
     * is set.
     */
    @Column(name = "physics_warehouse_code")
    private String physicsWarehouseCode;

    @Column(name = "physics_warehouse_name")
    private String physicsWarehouseName;

    @Column(name = "logic_warehouse_code")
    private String logicWarehouseCode;

    @Column(name = "logic_warehouse_name")
    private String logicWarehouseName;

    /**
     * Contact person and phone are plain strings with no format check here.
     */
    @Column(name = "person")
    private String person;

    @Column(name = "phone")
    private String phone;

    /**
     * Organization id is a boxed Long, so an unset id stays null rather than defaulting to zero.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * Region fields come in code and name pairs from province down to district, and detailAddress
     * holds the remaining free-text part.
     */
    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "province_name")
    private String provinceName;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "district_code")
    private String districtCode;

    @Column(name = "district_name")
    private String districtName;

    @Column(name = "detail_address")
    private String detailAddress;

    /**
     * Getters return each field as stored, including null for any column left unset.
     */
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

    /**
     * Setters assign the argument as given, with no trimming, validation or null check. The final
     * parameter only stops the method body from reassigning it.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOutResultNo(final String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(final String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(final String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setAddressType(final String addressType) {
        this.addressType = addressType;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setLogicWarehouseCode(final String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public void setLogicWarehouseName(final String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    public void setPerson(final String person) {
        this.person = person;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    /**
     * Passing null clears the organization id, and no zero or negative check is made.
     */
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Setting a province code does not touch the province name, and the same holds for city and
     * district, so callers must set both halves of each pair.
     */
    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    /**
     * The detail address is stored whole, and nothing here splits it or checks it against the
     * region codes.
     */
    public void setDetailAddress(final String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
