/*
 * Carries one contact record of a customer back to API callers. It covers who the contact is
 * (name, username, position, identity document type and number) and how to reach them (mobile,
 * reserve mobile, landline, email). It also covers where they are (province, city and district
 * each as a name and a code, plus a street code, full address and postcode) and which records it
 * links to (organisation info, customer, user and person ids), with a default-contact flag, status
 * and external code. Each field is written only through its setter and read through its getter,
 * with no checks or conversion, so a field never set reads back as null. The Swagger annotations
 * supply the name and description each field shows in the generated API documentation.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ContactsInfo 响应对象
 *
 */
@ApiModel(value = "DgContactsInfoRespDto", description = "ContactsInfo响应对象")
public class DgContactsInfoRespDto extends BaseDto {
    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    /**
     * 外部编码
     */
    @ApiModelProperty(name = "externalCode", value = "外部编码\t")
    private String externalCode;
    /**
     * 城市名称
     */
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;
    /**
     * 市编号
     */
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    /**
     * 联系人手机号
     */
    @ApiModelProperty(name = "phoneNum", value = "联系人手机号")
    private String phoneNum;
    /**
     * 联系人姓名
     */
    @ApiModelProperty(name = "linkName", value = "联系人姓名")
    private String linkName;
    /**
     * 组织信息ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    /**
     * 预留手机号
     */
    @ApiModelProperty(name = "reserveMobile", value = "预留手机")
    private String reserveMobile;
    /**
     * 省份名称
     */
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;
    /**
     * 证件类型
     */
    @ApiModelProperty(name = "identityType", value = "证件类型")
    private String identityType;
    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;
    /**
     * 联系人座机号
     */
    @ApiModelProperty(name = "tel", value = "联系人座机好")
    private String tel;
    /**
     * 邮箱
     */
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;
    /**
     * 地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    /**
     * 省份编号
     */
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    /**
     * 街道编号
     */
    @ApiModelProperty(name = "streetCode", value = "街道编号")
    private String streetCode;
    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;
    /**
     * 关联用户id
     */
    @ApiModelProperty(name = "userId", value = "关联用户id")
    private Long userId;
    /**
     * 默认联系人
     */
    @ApiModelProperty(name = "defaultContact", value = "是否默认联系人")
    private Boolean defaultContact;
    /**
     * 所在区名称
     */
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;
    /**
     * 证件号码
     */
    @ApiModelProperty(name = "idCardNum", value = "证件号码")
    private String idCardNum;
    /**
     * 关联个人id
     */
    @ApiModelProperty(name = "personId", value = "关联个人id")
    private Long personId;
    /**
     * 职位
     */
    @ApiModelProperty(name = "position", value = "职位")
    private String position;
    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态(暂时没有使用)")
    private Integer status;
    /**
     * 用户名
     */
    @ApiModelProperty(name = "username", value = "用户名")
    private String username;

    /**
     * Region fields come in name and code pairs that are set independently: setting districtCode
     * leaves district unchanged, so a caller filling one side must fill the matching one itself to
     * keep them consistent.
     */
    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * phoneNum, reserveMobile and tel are three separate fields; nothing here copies one into
     * another, so an empty mobile number does not fall back to the landline.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    /**
     * The four link ids (orgInfoId, customerId, userId, personId) are boxed Long values and may
     * each be null independently; no id is derived from another.
     */
    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setReserveMobile(String reserveMobile) {
        this.reserveMobile = reserveMobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Only a code is kept for the street level; unlike province, city and district there is no
     * matching street-name field.
     */
    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Takes a Boolean rather than a boolean, so null is accepted and kept as a third state besides
     * true and false.
     */
    public void setDefaultContact(Boolean defaultContact) {
        this.defaultContact = defaultContact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * status is a boxed Integer with no range check here; any value, including null, is stored as
     * given.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getLinkName() {
        return linkName;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public String getReserveMobile() {
        return reserveMobile;
    }

    public String getProvince() {
        return province;
    }

    public String getIdentityType() {
        return identityType;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The full address string is held apart from the province, city and district fields and is not
     * built from them, so they can disagree if they are set inconsistently.
     */
    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getPostcode() {
        return postcode;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns the stored Boolean, which is null when the setter was never called; assigning that
     * to a primitive boolean throws NullPointerException, so callers must check for null first.
     */
    public Boolean getDefaultContact() {
        return defaultContact;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Returns the document number exactly as stored; it is not validated or matched against
     * identityType here.
     */
    public String getIdCardNum() {
        return idCardNum;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPosition() {
        return position;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
