/*
 * Holds one shipping-address row of tr_order_address, keyed by order number: recipient contacts, a
 * country, province, city, area and street hierarchy stored as code and name pairs, free-text
 * detail, coordinates, and delivery or pickup details. Every accessor is a direct field read or
 * write with no checks or derived values. Callers must therefore keep each code consistent with
 * its name, and the full address consistent with its parts. Two delivery-mode fields exist side by
 * side, a string shippingType and an integer deliveryType, and nothing here keeps them in
 * agreement.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单地址信息</p>
 */
@Table(name = "tr_order_address")
public class StdOrderAddressEo extends CubeBaseEo {

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 会员收货地址ID */
    @Column(name = "address_id")
    private Long addressId;

    /** 收货人名称 */
    @Column(name = "delivery_name")
    private String deliveryName;

    /** 收货人手机号 */
    @Column(name = "delivery_mobile")
    private String deliveryMobile;

    /** 收货人座机号 */
    @Column(name = "delivery_phone")
    private String deliveryPhone;

    /** 电子邮箱 */
    @Column(name = "email")
    private String email;

    /** 国家名称 */
    @Column(name = "country_name")
    private String countryName;

    /** 国家编码 */
    @Column(name = "country_code")
    private String countryCode;

    /** 省 */
    @Column(name = "province_code")
    private String provinceCode;

    /** 省名称 */
    @Column(name = "province_name")
    private String provinceName;

    /** 市 */
    @Column(name = "city_code")
    private String cityCode;

    /** 市名称 */
    @Column(name = "city_name")
    private String cityName;

    /** 区 */
    @Column(name = "area_code")
    private String areaCode;

    /** 区名称 */
    @Column(name = "area_name")
    private String areaName;

    /** 街道 */
    @Column(name = "street_code")
    private String streetCode;

    /** 街道名称 */
    @Column(name = "street_name")
    private String streetName;

    /** 详细地址 */
    @Column(name = "detailed")
    private String detailed;

    /** 详细地址全称 */
    @Column(name = "address")
    private String address;

    /** 经度 */
    @Column(name = "longitude")
    private String longitude;

    /** 纬度 */
    @Column(name = "latitude")
    private String latitude;

    /** 邮编 */
    @Column(name = "postcode")
    private String postcode;

    /** 备注 */
    @Column(name = "remark")
    private String remark;

    /** 配送方式 express 快递 pickup 自提 intra-city同城配送(o2o) ） */
    @Column(name = "shipping_type")
    private String shippingType;

    /** 配送方式: 1 快递, 2 同城配送, 3 上门自提 */
    @Column(name = "delivery_type")
    private Integer deliveryType;

    /** 配送时间(上门自提时间) */
    @Column(name = "delivery_time")
    private String deliveryTime;

    /** 上门提货地址 */
    @Column(name = "pick_up_address")
    private String pickUpAddress;

    /** 提货码 */
    @Column(name = "pick_up_code")
    private String pickUpCode;

    /** 收件人证件类型，1-身份证 2-军官证 3-护照 4-其他 */
    @Column(name = "identity_type")
    private Integer identityType;

    /** 证件号码 */
    @Column(name = "identity_no")
    private String identityNo;

    /** 收件人公司名称 */
    @Column(name = "company")
    private String company;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The order number ties this row to its order; it is a plain string with no format or
     * uniqueness check here.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getAddressId() {
        return addressId;
    }

    /**
     * Boxed Long, so a null address id is stored and read back as null, not as 0.
     */
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Province, city, area and street each come as a code and a name in separate fields. Setting a
     * code leaves the matching name untouched, so both setters must be called when one of them
     * changes.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getDetailed() {
        return detailed;
    }

    /**
     * The detailed part and the full address are separate fields. Setting the detail does not
     * rebuild the full address string, so a caller that changes any part must also call
     * setAddress.
     */
    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Longitude and latitude are strings, not numbers, so no range or format check applies; a
     * caller parsing them must handle null and malformed text.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShippingType() {
        return shippingType;
    }

    /**
     * Holds text mode codes such as express or pickup. It is independent of the integer
     * deliveryType below, which encodes a similar choice, so a caller changing the mode updates
     * each field separately.
     */
    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    /**
     * Integer code of the delivery mode. For example, a pickup order pairs the string pickup in
     * shippingType with 3 here, and neither setter checks that pairing.
     */
    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Kept as a string rather than a Date, so its format is whatever the caller writes and no
     * parsing happens here.
     */
    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    /**
     * The pickup code is stored as given; nothing here generates it or checks it against
     * pickUpAddress.
     */
    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    /**
     * Boxed Integer. The document type is not checked against the allowed codes, and identityNo is
     * not validated against it.
     */
    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getCompany() {
        return company;
    }

    /**
     * The company name is kept apart from deliveryName; either can be set without the other.
     */
    public void setCompany(String company) {
        this.company = company;
    }
}
