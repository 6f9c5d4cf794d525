/*
 * Maps one row of cs_address, an address owned by an org info record and a user. It holds contact
 * details, a province/city/district split plus a free-text detail line, a validity window and
 * several business codes. Every field is a wrapper or reference type, so any column left unset is
 * null. Neither the default flag nor the time window is enforced here. Keeping a single default
 * per owner, or a start before the end, is up to the callers.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_address.
 */
@Table(name = "cs_address")
public class StdAddressEo extends CubeBaseEo {

    @Column(name = "org_info_id")
    private Long orgInfoId;

    @Column(name = "user_id")
    private Long userId;

    /**
     * The address type is kept as a String code, and the accepted codes are not listed in this
     * class.
     */
    @Column(name = "address_type")
    private String addressType;

    /**
     * Status uses the Integer wrapper, so a missing value reads as null and must be checked before
     * it is unboxed to int.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * A flag stored as an Integer rather than a boolean. The value that marks the default address
     * is not fixed in this class.
     */
    @Column(name = "is_default")
    private Integer isDefault;

    @Column(name = "contact")
    private String contact;

    @Column(name = "phone")
    private String phone;

    /**
     * Province, city and district are separate strings, each set on its own, and detail_addr holds
     * the rest of the address.
     */
    @Column(name = "province")
    private String province;

    @Column(name = "city")
    private String city;

    @Column(name = "district")
    private String district;

    @Column(name = "detail_addr")
    private String detailAddr;

    /**
     * Start of the validity window as a java.util.Date. Nothing here checks that it comes before
     * endTime, and either end may be null.
     */
    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    /**
     * Channel, customer, department and organization are referenced by code, not by id, unlike
     * orgInfoId and userId above.
     */
    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "department_code")
    private String departmentCode;

    @Column(name = "organization_code")
    private String organizationCode;

    /**
     * A String code from the sap_address_code column, not tied to any other field in this class.
     */
    @Column(name = "sap_address_code")
    private String sapAddressCode;

    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public String getAddressType() { return addressType; }
    public void setAddressType(String addressType) { this.addressType = addressType; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getIsDefault() { return isDefault; }
    public void setIsDefault(Integer isDefault) { this.isDefault = isDefault; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getDetailAddr() { return detailAddr; }
    public void setDetailAddr(String detailAddr) { this.detailAddr = detailAddr; }
    public Date getStartTime() { return startTime; }
    public void setStartTime(Date startTime) { this.startTime = startTime; }
    public Date getEndTime() { return endTime; }
    public void setEndTime(Date endTime) { this.endTime = endTime; }
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public String getCustomerCode() { return customerCode; }
    public void setCustomerCode(String customerCode) { this.customerCode = customerCode; }
    public String getDepartmentCode() { return departmentCode; }
    public void setDepartmentCode(String departmentCode) { this.departmentCode = departmentCode; }
    public String getOrganizationCode() { return organizationCode; }
    public void setOrganizationCode(String organizationCode) { this.organizationCode = organizationCode; }
    public String getSapAddressCode() { return sapAddressCode; }
    public void setSapAddressCode(String sapAddressCode) { this.sapAddressCode = sapAddressCode; }
}
