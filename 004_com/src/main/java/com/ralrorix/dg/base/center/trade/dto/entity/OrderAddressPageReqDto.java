/*
 * Carries filter values for a paged query of order delivery addresses, on top of whatever
 * BasePageDto declares. The thirty fields cover the recipient's contact details and a region
 * hierarchy from country down to street, each level as a code and name pair. They also hold
 * coordinates, postcode and remark, plus how the order is handed over: shipping mode, pickup
 * details and the recipient's identity document. Values go in through the thirty-argument
 * constructor, or through the no-arg constructor followed by setters, and the getters return them
 * unchanged. No method checks, trims or relates one field to another.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * 分页 入参数对象，采用驼峰命名方式
 *
 */
@ApiModel(value = "OrderAddressPageReqDto", description = "分页查询对象")
public class OrderAddressPageReqDto extends BasePageDto {

    /**
     * 订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    /**
     * 会员收货地址ID
     */
    @ApiModelProperty(name = "addressId", value = "会员收货地址ID")
    private Long addressId;

    /**
     * 收货人名称
     */
    @ApiModelProperty(name = "deliveryName", value = "收货人名称")
    private String deliveryName;

    /**
     * 收货人手机号
     */
    @ApiModelProperty(name = "deliveryMobile", value = "收货人手机号")
    private String deliveryMobile;

    /**
     * 收货人座机号
     */
    @ApiModelProperty(name = "deliveryPhone", value = "收货人座机号")
    private String deliveryPhone;

    /**
     * 电子邮箱
     */
    @ApiModelProperty(name = "email", value = "电子邮箱")
    private String email;

    /**
     * 国家名称
     */
    @ApiModelProperty(name = "countryName", value = "国家名称")
    private String countryName;

    /**
     * 国家编码
     */
    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    /**
     * 省
     */
    @ApiModelProperty(name = "provinceCode", value = "省")
    private String provinceCode;

    /**
     * 省名称
     */
    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    /**
     * 市
     */
    @ApiModelProperty(name = "cityCode", value = "市")
    private String cityCode;

    /**
     * 市名称
     */
    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    /**
     * 区
     */
    @ApiModelProperty(name = "areaCode", value = "区")
    private String areaCode;

    /**
     * 区名称
     */
    @ApiModelProperty(name = "areaName", value = "区名称")
    private String areaName;

    /**
     * 街道
     */
    @ApiModelProperty(name = "streetCode", value = "街道")
    private String streetCode;

    /**
     * 街道名称
     */
    @ApiModelProperty(name = "streetName", value = "街道名称")
    private String streetName;

    /**
     * 详细地址
     */
    @ApiModelProperty(name = "detailed", value = "详细地址")
    private String detailed;

    /**
     * 详细地址全称
     */
    @ApiModelProperty(name = "address", value = "详细地址全称")
    private String address;

    /**
     * 经度
     */
    @ApiModelProperty(name = "longitude", value = "经度")
    private String longitude;

    /**
     * 纬度
     */
    @ApiModelProperty(name = "latitude", value = "纬度")
    private String latitude;

    /**
     * 邮编
     */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 配送方式 express 快递 pickup 自提 intra-city同城配送(o2o) ）
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式 express 快递 pickup 自提 intra-city同城配送(o2o) ）")
    private String shippingType;

    /**
     * 配送方式: 1 快递, 2 同城配送, 3 上门自提
     */
    @ApiModelProperty(name = "deliveryType", value = "配送方式: 1 快递, 2 同城配送, 3 上门自提")
    private Integer deliveryType;

    /**
     * 配送时间(上门自提时间)
     */
    @ApiModelProperty(name = "deliveryTime", value = "配送时间(上门自提时间)")
    private String deliveryTime;

    /**
     * 上门提货地址
     */
    @ApiModelProperty(name = "pickUpAddress", value = "上门提货地址")
    private String pickUpAddress;

    /**
     * 提货码
     */
    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;

    /**
     * 收件人证件类型，1-身份证 2-军官证 3-护照 4-其他
     */
    @ApiModelProperty(name = "identityType", value = "收件人证件类型，1-身份证 2-军官证 3-护照 4-其他")
    private Integer identityType;

    /**
     * 证件号码
     */
    @ApiModelProperty(name = "identityNo", value = "证件号码")
    private String identityNo;

    /**
     * 收件人公司名称
     */
    @ApiModelProperty(name = "company", value = "收件人公司名称")
    private String company;

    /**
     * Like every setter here, it stores the argument exactly as given: null is accepted and an
     * empty string stays empty. Any rule that treats null as "no filter" must be applied by
     * whatever code reads this object.
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * A Long wrapper rather than long, so a request can leave the address id unset as null instead
     * of defaulting to 0.
     */
    public void setAddressId(final Long addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryName(final String deliveryName) {
        this.deliveryName = deliveryName;
    }

    /**
     * Mobile and landline numbers are separate Strings, and neither setter checks format, so
     * spaces, dashes or a leading plus are kept as typed.
     */
    public void setDeliveryMobile(final String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public void setDeliveryPhone(final String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Country code and name are independent fields, so setting the name does not look up or change
     * the code; a caller may pass one, the other or both, and the two may disagree.
     */
    public void setCountryName(final String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The same code and name pairing repeats for province, city, area and street, and none of
     * these setters derives one half of a pair from the other.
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

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setStreetCode(final String streetCode) {
        this.streetCode = streetCode;
    }

    public void setStreetName(final String streetName) {
        this.streetName = streetName;
    }

    /**
     * detailed and address are stored separately, and nothing here builds address from detailed
     * plus the region names. Changing one leaves the other as it was.
     */
    public void setDetailed(final String detailed) {
        this.detailed = detailed;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * Longitude and latitude are Strings, so no parsing or range check happens; a value such as
     * "200" or "abc" is stored as is.
     */
    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * shippingType uses text codes (express, pickup, intra-city), while deliveryType uses the
     * numbers 1 to 3 for the same modes according to its annotation. The two setters are not
     * linked, so shippingType "pickup" with deliveryType 1 is kept exactly as given.
     */
    public void setShippingType(final String shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Any Integer is stored, including null or values outside the documented 1, 2 and 3.
     */
    public void setDeliveryType(final Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTime(final String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Pickup address and pickup code are stored whatever delivery mode is set, so they can be
     * filled even for an express order.
     */
    public void setPickUpAddress(final String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public void setPickUpCode(final String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    /**
     * The documented range is 1 to 4, but any Integer or null is stored. The meaning of each
     * number appears only in the annotation text.
     */
    public void setIdentityType(final Integer identityType) {
        this.identityType = identityType;
    }

    public void setIdentityNo(final String identityNo) {
        this.identityNo = identityNo;
    }

    public void setCompany(final String company) {
        this.company = company;
    }

    /**
     * Getters hand back the stored reference with no default applied, so a field that was never
     * set reads back as null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns null when unset, and assigning that to a primitive long at a call site throws
     * NullPointerException during unboxing.
     */
    public Long getAddressId() {
        return addressId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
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

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getRemark() {
        return remark;
    }

    public String getShippingType() {
        return shippingType;
    }

    /**
     * Integer, so the same unboxing risk applies: comparing the result with == to an int, or
     * storing it in an int, fails with NullPointerException when the field is null.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Assigns all thirty fields by position in declaration order. Because most parameters are
     * neighbouring Strings, passing cityName where cityCode belongs still compiles, so callers
     * must follow this order exactly. No super call is written, so BasePageDto's no-arg
     * constructor runs first.
     */
    public OrderAddressPageReqDto(final String orderNo, final Long addressId, final String deliveryName, final String deliveryMobile, final String deliveryPhone, final String email, final String countryName, final String countryCode, final String provinceCode, final String provinceName, final String cityCode, final String cityName, final String areaCode, final String areaName, final String streetCode, final String streetName, final String detailed, final String address, final String longitude, final String latitude, final String postcode, final String remark, final String shippingType, final Integer deliveryType, final String deliveryTime, final String pickUpAddress, final String pickUpCode, final Integer identityType, final String identityNo, final String company) {
        this.orderNo = orderNo;
        this.addressId = addressId;
        this.deliveryName = deliveryName;
        this.deliveryMobile = deliveryMobile;
        this.deliveryPhone = deliveryPhone;
        this.email = email;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.streetCode = streetCode;
        this.streetName = streetName;
        this.detailed = detailed;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.postcode = postcode;
        this.remark = remark;
        this.shippingType = shippingType;
        this.deliveryType = deliveryType;
        this.deliveryTime = deliveryTime;
        this.pickUpAddress = pickUpAddress;
        this.pickUpCode = pickUpCode;
        this.identityType = identityType;
        this.identityNo = identityNo;
        this.company = company;
    }

    /**
     * Leaves every field null so an instance can start empty and be filled through setters. Tools
     * that create objects through a no-arg constructor and then call setters need this form.
     */
    public OrderAddressPageReqDto() {
    }
}
