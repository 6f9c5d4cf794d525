/*
 * Serializable aggregate describing a merchant for the shop API. It holds identity and status,
 * owner and organization, contact data, a nested LicenseInfo, and three lists of MerchantBizScope
 * entries for areas, brands and categories, plus tenant and instance ids. It is a plain bean:
 * getters return the stored references and setters replace them, so callers share the same list
 * and licence objects rather than copies. MerchantInfo wraps it together with a User and cascades
 * validation into it.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "Merchant", description = "商家")
public class Merchant implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "商家id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商家编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商家名称")
    private String name;

    /**
     * type and status are free strings; this class defines no allowed set of values for either.
     */
    @ApiModelProperty(name = "type", value = "商家类型")
    private String type;

    @ApiModelProperty(name = "status", value = "商家状态")
    private String status;

    /**
     * ownerId is a user id held independently of the User object that MerchantInfo carries next to
     * this merchant; nothing here keeps the two in agreement.
     */
    @ApiModelProperty(name = "ownerId", value = "所有者用户id")
    private Long ownerId;

    /**
     * organizationName is kept beside organizationId as a separate label; setting one does not
     * update the other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "employeeId", value = "员工id")
    private Long employeeId;

    /**
     * account, email, website and the service line are independent strings with no format
     * validation in this class.
     */
    @ApiModelProperty(name = "account", value = "账号")
    private String account;

    @ApiModelProperty(name = "email", value = "常用邮箱")
    private String email;

    @ApiModelProperty(name = "website", value = "网址")
    private String website;

    @ApiModelProperty(name = "serviceTel", value = "客服电话")
    private String serviceTel;

    /**
     * contactPerson and contactMobile name the person to reach, while contactPhone further down is
     * the company's telephone, per their API descriptions.
     */
    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    @ApiModelProperty(name = "contactMobile", value = "联系电话")
    private String contactMobile;

    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;

    @ApiModelProperty(name = "address", value = "公司地址")
    private String address;

    @ApiModelProperty(name = "contactPhone", value = "公司电话")
    private String contactPhone;

    /**
     * Nested licence data; null means none was supplied, and LicenseInfo carries no constraint
     * annotations, so its contents are never validated along with the merchant.
     */
    @ApiModelProperty(name = "licenseInfo", value = "营业执照信息")
    private LicenseInfo licenseInfo;

    /**
     * The three scope lists share the MerchantBizScope type, so the list an entry sits in decides
     * whether it counts as an area, brand or category; each entry also carries its own
     * businessType string, which is not checked against the list.
     */
    @ApiModelProperty(name = "bizAreaList", value = "经营区域")
    private List<MerchantBizScope> bizAreaList;

    @ApiModelProperty(name = "bizBrandList", value = "经营品牌")
    private List<MerchantBizScope> bizBrandList;

    @ApiModelProperty(name = "bizCategoryList", value = "经营类目")
    private List<MerchantBizScope> bizCategoryList;

    /**
     * distributorType is an Integer code, unlike the String type field, and may be null.
     */
    @ApiModelProperty(name = "distributorType", value = "经销商类型")
    private Integer distributorType;

    @ApiModelProperty(name = "roleCode", value = "角色编码")
    private String roleCode;

    /**
     * tenantId and instanceId scope the merchant to a tenant and an instance, the same pair
     * ShopChangeMessageDto carries.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(LicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this merchant.
     */
    public List<MerchantBizScope> getBizAreaList() {
        return bizAreaList;
    }

    /**
     * Stores the given list reference without copying; null is accepted and then returned as is.
     */
    public void setBizAreaList(List<MerchantBizScope> bizAreaList) {
        this.bizAreaList = bizAreaList;
    }

    public List<MerchantBizScope> getBizBrandList() {
        return bizBrandList;
    }

    public void setBizBrandList(List<MerchantBizScope> bizBrandList) {
        this.bizBrandList = bizBrandList;
    }

    public List<MerchantBizScope> getBizCategoryList() {
        return bizCategoryList;
    }

    public void setBizCategoryList(List<MerchantBizScope> bizCategoryList) {
        this.bizCategoryList = bizCategoryList;
    }

    public Integer getDistributorType() {
        return distributorType;
    }

    public void setDistributorType(Integer distributorType) {
        this.distributorType = distributorType;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
