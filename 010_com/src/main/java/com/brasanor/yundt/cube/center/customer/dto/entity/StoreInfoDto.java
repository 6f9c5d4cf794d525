/*
 * Describes one store record for transfer: its name, type, pattern, area, photo link, founding
 * time, contact person, linked company and a delivery address split into province, city and
 * district names with matching codes. Swagger annotations supply field names and descriptions for
 * generated API documentation. The class has only an explicit no-argument constructor plus one
 * getter and setter per field, each reading or writing its field directly without checks, so every
 * field starts null and keeps whatever the last setter call put there.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 门店信息表 传输对象
 * </p>
 *
 */
@ApiModel(value = "StoreInfoDto", description = "门店信息表传输对象")
public class StoreInfoDto extends BaseDto {

    /**
     * Holds the photo location as a plain string; it is neither fetched nor checked for URL form
     * here.
     */
    @ApiModelProperty(name = "storeImageUrl", value = "门店照片url")
    private String storeImageUrl;
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;
    @ApiModelProperty(name = "deliveryDetailsAddress", value = "收货详细地址")
    private String deliveryDetailsAddress;
    @ApiModelProperty(name = "city", value = "市名称")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;
    @ApiModelProperty(name = "storePattern", value = "店铺模式")
    private String storePattern;
    @ApiModelProperty(name = "contactPerson", value = "联系人姓名")
    private String contactPerson;
    /**
     * Id of an address record; addressType, deliveryDetailsAddress and the province, city and
     * district fields sit beside it, but nothing here keeps them in step with that record.
     */
    @ApiModelProperty(name = "addressId", value = "地址id")
    private Long addressId;
    @ApiModelProperty(name = "subordinateRegion", value = "所属地区")
    private String subordinateRegion;
    /**
     * java.util.Date is mutable, and the setter and getter pass the same instance through, so
     * changes a caller makes to that Date after setting or getting it show up in this object.
     */
    @ApiModelProperty(name = "establishStoreTime", value = "建店时间")
    private Date establishStoreTime;
    @ApiModelProperty(name = "province", value = "省名称")
    private String province;
    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;
    @ApiModelProperty(name = "storeName", value = "门店名称")
    private String storeName;
    /**
     * Extra fields holder; StoreInfoDtoExtension declares no fields beyond those of BaseVo, and
     * this is null until set.
     */
    @ApiModelProperty(name = "extensionDto", value = "门店信息表传输对象扩展类")
    private StoreInfoDtoExtension extensionDto;
    /**
     * BigDecimal keeps the area as an exact decimal, without the rounding a double would bring; no
     * unit or scale is enforced here.
     */
    @ApiModelProperty(name = "storeArea", value = "店面面积")
    private BigDecimal storeArea;
    @ApiModelProperty(name = "storeType", value = "门店类型")
    private String storeType;
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;
    @ApiModelProperty(name = "addressType", value = "地址类型")
    private String addressType;
    @ApiModelProperty(name = "companyId", value = "门店关联的公司id")
    private Long companyId;
    @ApiModelProperty(name = "district", value = "区名称")
    private String district;
    @ApiModelProperty(name = "contactPhone", value = "联系人手机号")
    private String contactPhone;
    /**
     * Kept as a plain String; no format or length check of the credit code happens in this class.
     */
    @ApiModelProperty(name = "companyCreditCode", value = "关联的公司统一社会信用代码")
    private String companyCreditCode;

    /**
     * Public no-argument constructor so the object can be created empty and then filled through
     * setters; it initializes nothing, leaving all fields null.
     */
    public StoreInfoDto() {
    }

    public void setStoreImageUrl(final String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public void setDistrictCode(final String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDeliveryDetailsAddress(final String deliveryDetailsAddress) {
        this.deliveryDetailsAddress = deliveryDetailsAddress;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setStorePattern(final String storePattern) {
        this.storePattern = storePattern;
    }

    public void setContactPerson(final String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setAddressId(final Long addressId) {
        this.addressId = addressId;
    }

    public void setSubordinateRegion(final String subordinateRegion) {
        this.subordinateRegion = subordinateRegion;
    }

    public void setEstablishStoreTime(final Date establishStoreTime) {
        this.establishStoreTime = establishStoreTime;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setDataLimitId(final Long dataLimitId) {
        this.dataLimitId = dataLimitId;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    public void setExtensionDto(final StoreInfoDtoExtension extensionDto) {
        this.extensionDto = extensionDto;
    }

    public void setStoreArea(final BigDecimal storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreType(final String storeType) {
        this.storeType = storeType;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAddressType(final String addressType) {
        this.addressType = addressType;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setDistrict(final String district) {
        this.district = district;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCompanyCreditCode(final String companyCreditCode) {
        this.companyCreditCode = companyCreditCode;
    }

    /**
     * Getters return fields as stored, with no defaults substituted, so callers must handle null
     * for any field that was never set.
     */
    public String getStoreImageUrl() {
        return this.storeImageUrl;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public String getDeliveryDetailsAddress() {
        return this.deliveryDetailsAddress;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getStorePattern() {
        return this.storePattern;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public Long getAddressId() {
        return this.addressId;
    }

    public String getSubordinateRegion() {
        return this.subordinateRegion;
    }

    public Date getEstablishStoreTime() {
        return this.establishStoreTime;
    }

    public String getProvince() {
        return this.province;
    }

    public Long getDataLimitId() {
        return this.dataLimitId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public StoreInfoDtoExtension getExtensionDto() {
        return this.extensionDto;
    }

    public BigDecimal getStoreArea() {
        return this.storeArea;
    }

    public String getStoreType() {
        return this.storeType;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getCompanyCreditCode() {
        return this.companyCreditCode;
    }
}
