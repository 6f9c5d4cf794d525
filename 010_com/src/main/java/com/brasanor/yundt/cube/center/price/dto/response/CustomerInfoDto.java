/*
 * Holds one customer's profile for price-module responses. It carries ids for the customer, its
 * parent, company, group, type, level, status, salesman, organisation, area, tenant and
 * application instance, along with display names and a location split into province, city and
 * county names and codes. Every field is private and has a plain setter and getter that do no
 * validation, conversion or copying. The object is filled by calling setters in any order and read
 * back through the getters. The Swagger annotations only describe the type and its fields in
 * generated API documentation and do not affect runtime behaviour.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Every field is a reference or boxed type, so any field that was never set reads as null. Callers
 * must null-check numeric values such as valetFlag or tenantId before unboxing them to int or
 * long.
 */
@ApiModel(value = "CustomerInfoDto", description = "客户信息")
public class CustomerInfoDto extends BaseVo {
    /**
     * This field sits above the accessors while the rest are declared after them. Java allows
     * fields anywhere in a class body, so the order changes nothing about initialisation or
     * behaviour.
     */
    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    public void setCustomerGroupId(final Long customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setParentCustomerName(final String parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public void setRegionNames(final String regionNames) {
        this.regionNames = regionNames;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCustomerCompanyName(final String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Any Integer, including null, is stored as given. Nothing here restricts valetFlag to the 0
     * or 1 that its annotation documents.
     */
    public void setValetFlag(final Integer valetFlag) {
        this.valetFlag = valetFlag;
    }

    public void setCounty(final String county) {
        this.county = county;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setOrgInfoId(final Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setAccountStatus(final Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setCustomerTypeId(final Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public void setParentCustomerId(final Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public void setRegionCode(final String regionCode) {
        this.regionCode = regionCode;
    }

    public void setInstanceId(final Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setLevelId(final Long levelId) {
        this.levelId = levelId;
    }

    public void setStatusName(final String statusName) {
        this.statusName = statusName;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setSalesmanId(final Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The caller's list reference is stored directly rather than copied. Later additions or
     * removals the caller makes on that list show up through getRegionCodeList, and passing null
     * stores null.
     */
    public void setRegionCodeList(final List<String> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /**
     * Setting regionCodes leaves regionCodeList and regionCode untouched, and the reverse is also
     * true. A caller that wants them to agree must fill each one itself, for example "A1,B2" here
     * and a list of "A1" and "B2" in regionCodeList.
     */
    public void setRegionCodes(final String regionCodes) {
        this.regionCodes = regionCodes;
    }

    public void setCustomerTypeName(final String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setCountyCode(final String countyCode) {
        this.countyCode = countyCode;
    }

    /**
     * The value is stored without a range check, so values other than the documented 0 and 1 pass
     * through unchanged.
     */
    public void setRecordStatus(final Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setAreaId(final Long areaId) {
        this.areaId = areaId;
    }

    public void setCustomerCompanyId(final Long customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public void setCustomerGroupName(final String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }

    public void setStatusId(final Long statusId) {
        this.statusId = statusId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Getters return the stored value as is, with no defaults. A Long getter on an unset field
     * returns null, and assigning that result to a primitive long throws NullPointerException.
     */
    public Long getCustomerGroupId() {
        return customerGroupId;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Integer getValetFlag() {
        return valetFlag;
    }

    public String getCounty() {
        return county;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getProvince() {
        return province;
    }

    public Long getLevelId() {
        return levelId;
    }

    public String getStatusName() {
        return statusName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * This returns the stored list itself, not a copy. A caller that modifies the returned list
     * changes this object's state, and any other holder of the same list sees the change too.
     */
    public List<String> getRegionCodeList() {
        return regionCodeList;
    }

    public Long getUserId() {
        return userId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getRegionCodes() {
        return regionCodes;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public Integer getRecordStatus() {
        return recordStatus;
    }

    public Long getAreaId() {
        return areaId;
    }

    public Long getCustomerCompanyId() {
        return customerCompanyId;
    }

    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public Long getStatusId() {
        return statusId;
    }

    public String getName() {
        return name;
    }

    public Long getTenantId() {
        return tenantId;
    }

    /**
     * Each name field here and its matching id field, such as parentCustomerName and
     * parentCustomerId, are set independently. Changing one never looks up or clears the other, so
     * they can disagree if a caller updates only one.
     */
    @ApiModelProperty(name = "parentCustomerName", value = "父客户名称")
    private String parentCustomerName;
    @ApiModelProperty(name = "regionNames", value = "区域名称")
    private String regionNames;
    @ApiModelProperty(name = "city", value = "地市")
    private String city;
    @ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
    private String customerCompanyName;
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;
    /**
     * The annotation documents 0 as no and 1 as yes for whether the valet-order button is shown.
     * The code itself never checks the value.
     */
    @ApiModelProperty(name = "valetFlag", value = "代客下单按钮是否显示##0：否；1：是")
    private Integer valetFlag;
    @ApiModelProperty(name = "county", value = "区")
    private String county;
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "accountStatus", value = "客户账号状态")
    private Integer accountStatus;
    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;
    @ApiModelProperty(name = "parentCustomerId", value = "父客户ID")
    private Long parentCustomerId;
    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    @ApiModelProperty(name = "province", value = "省份")
    private String province;
    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;
    @ApiModelProperty(name = "statusName", value = "客户状态名称")
    private String statusName;
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;
    @ApiModelProperty(name = "salesmanId", value = "业务员")
    private Long salesmanId;
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;
    /**
     * This list and the comma-separated regionCodes string hold region codes in two shapes.
     * Keeping both lets a caller read codes either as a list or as one string, but nothing in this
     * class converts between them.
     */
    @ApiModelProperty(name = "regionCodeList", value = "区域编码集合")
    private List<String> regionCodeList;
    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;
    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
    /**
     * The annotation states that multiple codes are joined with ASCII commas. Splitting "A1,B2" on
     * a comma gives the two codes a caller would otherwise read from regionCodeList.
     */
    @ApiModelProperty(name = "regionCodes", value = "所属区域编码，多个用英文逗号隔开")
    private String regionCodes;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;
    /**
     * The annotation documents 0 as disabled and 1 as enabled. The Integer type also allows null,
     * which a caller should treat as unknown rather than either state.
     */
    @ApiModelProperty(name = "recordStatus", value = "记录状态（0-停用，1-启用）")
    private Integer recordStatus;
    @ApiModelProperty(name = "areaId", value = "业务区域ID")
    private Long areaId;
    /**
     * The annotation describes this id as the customer's company, meaning its legal-entity
     * information, and customerCompanyName carries the matching display name. This class does not
     * link the two in any way.
     */
    @ApiModelProperty(name = "customerCompanyId", value = "客户公司（主体信息）id")
    private Long customerCompanyId;
    @ApiModelProperty(name = "customerGroupName", value = "客户分组名")
    private String customerGroupName;
    @ApiModelProperty(name = "statusId", value = "状态")
    private Long statusId;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    /**
     * This tenant id is stored alongside instanceId and orgInfoId as separate values. Nothing in
     * this class ties the customer to any of them or checks that they belong together.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
}
