/*
 * Carries the delivery details of one order. These are recipient contacts, a region split into
 * country, province, city, area and street, two address texts, coordinates, the delivery mode with
 * pick-up data, and the recipient's identity document. Every field is a nullable holder written by
 * a setter or the thirty-argument constructor and read back unchanged. No field is derived from
 * another, so callers alone keep pairs in step, such as a region code and its name or the two
 * delivery-mode fields. Extra attributes go in the CanExtensionDto slot typed to
 * OrderAddressDtoExtension, an empty BaseVo subclass that fastjson deserializes through
 * DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderAddressDto", description = "传输对象")
public class OrderAddressDto extends CanExtensionDto<OrderAddressDtoExtension> {

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    /**
     * It is a boxed Long, so it may be null. The address fields beside it are filled independently
     * and are not looked up from this id here.
     */
    @ApiModelProperty(name = "addressId", value = "会员收货地址ID")
    private Long addressId;

    @ApiModelProperty(name = "deliveryName", value = "收货人名称")
    private String deliveryName;

    /**
     * Mobile and landline numbers are separate Strings with no format check, so either may be null
     * or empty while the other is set.
     */
    @ApiModelProperty(name = "deliveryMobile", value = "收货人手机号")
    private String deliveryMobile;

    @ApiModelProperty(name = "deliveryPhone", value = "收货人座机号")
    private String deliveryPhone;

    @ApiModelProperty(name = "email", value = "电子邮箱")
    private String email;

    /**
     * Country is declared name-then-code, while province, city, area and street are declared
     * code-then-name. The constructor follows declaration order, so argument 7 is countryName but
     * argument 9 is provinceCode.
     */
    @ApiModelProperty(name = "countryName", value = "国家名称")
    private String countryName;

    @ApiModelProperty(name = "countryCode", value = "国家编码")
    private String countryCode;

    @ApiModelProperty(name = "provinceCode", value = "省")
    private String provinceCode;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "cityCode", value = "市")
    private String cityCode;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "areaCode", value = "区")
    private String areaCode;

    @ApiModelProperty(name = "areaName", value = "区名称")
    private String areaName;

    @ApiModelProperty(name = "streetCode", value = "街道")
    private String streetCode;

    @ApiModelProperty(name = "streetName", value = "街道名称")
    private String streetName;

    /**
     * There are two address texts: detailed here and the full form in address. Nothing here builds
     * address from the region names and detailed, so changing one leaves the other stale unless
     * the caller rewrites both.
     */
    @ApiModelProperty(name = "detailed", value = "详细地址")
    private String detailed;

    @ApiModelProperty(name = "address", value = "详细地址全称")
    private String address;

    /**
     * Coordinates are Strings and must be parsed before any distance math, for example
     * Double.parseDouble("121.47"). A malformed value throws NumberFormatException when it is
     * parsed, not when it is set here.
     */
    @ApiModelProperty(name = "longitude", value = "经度")
    private String longitude;

    @ApiModelProperty(name = "latitude", value = "纬度")
    private String latitude;

    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Holds the delivery mode as a string code next to the integer deliveryType, and the two are
     * independent. Their orders differ: pickup is listed second here, but in deliveryType it is 3
     * and 2 is intra-city.
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式 express 快递 pickup 自提 intra-city同城配送(o2o) ）")
    private String shippingType;

    /**
     * Per the description, 1 is express, 2 intra-city and 3 pick-up. As a boxed Integer it can
     * also be null, which is none of those codes.
     */
    @ApiModelProperty(name = "deliveryType", value = "配送方式: 1 快递, 2 同城配送, 3 上门自提")
    private Integer deliveryType;

    /**
     * It is a free-form String. For pick-up orders the description makes it the pick-up time, and
     * nothing parses or checks it.
     */
    @ApiModelProperty(name = "deliveryTime", value = "配送时间(上门自提时间)")
    private String deliveryTime;

    @ApiModelProperty(name = "pickUpAddress", value = "上门提货地址")
    private String pickUpAddress;

    /**
     * The pick-up code is stored as given, and this class neither generates nor matches it.
     */
    @ApiModelProperty(name = "pickUpCode", value = "提货码")
    private String pickUpCode;

    /**
     * Per the description, codes 1 to 4 are ID card, military officer card, passport and other.
     * identityNo is a separate String, and no check ties its format to this type.
     */
    @ApiModelProperty(name = "identityType", value = "收件人证件类型，1-身份证 2-军官证 3-护照 4-其他")
    private Integer identityType;

    @ApiModelProperty(name = "identityNo", value = "证件号码")
    private String identityNo;

    @ApiModelProperty(name = "company", value = "收件人公司名称")
    private String company;


    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setCompany(String company) {
        this.company = company;
    }


    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getAddressId() {
        return this.addressId;
    }

    public String getDeliveryName() {
        return this.deliveryName;
    }

    public String getDeliveryMobile() {
        return this.deliveryMobile;
    }

    public String getDeliveryPhone() {
        return this.deliveryPhone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getDetailed() {
        return this.detailed;
    }

    public String getAddress() {
        return this.address;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShippingType() {
        return this.shippingType;
    }

    public Integer getDeliveryType() {
        return this.deliveryType;
    }

    public String getDeliveryTime() {
        return this.deliveryTime;
    }

    public String getPickUpAddress() {
        return this.pickUpAddress;
    }

    public String getPickUpCode() {
        return this.pickUpCode;
    }

    public Integer getIdentityType() {
        return this.identityType;
    }

    public String getIdentityNo() {
        return this.identityNo;
    }

    public String getCompany() {
        return this.company;
    }


    public OrderAddressDto() {}

    /**
     * Arguments follow declaration order across all thirty fields, 27 of which are Strings. A
     * transposed pair such as deliveryMobile and deliveryPhone compiles silently, since only the
     * Long at position 2 and the Integers at 24 and 28 differ in type. A new field must be added
     * here and at every caller.
     */
    public OrderAddressDto( String orderNo,  Long addressId,  String deliveryName,  String deliveryMobile,  String deliveryPhone,  String email,  String countryName,  String countryCode,  String provinceCode,  String provinceName,  String cityCode,  String cityName,  String areaCode,  String areaName,  String streetCode,  String streetName,  String detailed,  String address,  String longitude,  String latitude,  String postcode,  String remark,  String shippingType,  Integer deliveryType,  String deliveryTime,  String pickUpAddress,  String pickUpCode,  Integer identityType,  String identityNo,  String company) {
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
}
