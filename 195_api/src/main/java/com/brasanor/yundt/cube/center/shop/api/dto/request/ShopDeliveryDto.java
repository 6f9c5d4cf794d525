/*
 * Carries a shop's delivery settings. These are the delivery point and its fence as coordinate
 * text, one delivery period object each for city delivery and self pick-up, and the shipping
 * address. The address is held as a code and a display name at province, city and district level,
 * plus a free-text detail line. Accessors only read and write fields; nothing parses the
 * coordinates or checks that codes and names agree.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopDeliveryDto", description = "店铺配送信息")
public class ShopDeliveryDto {

    /**
     * "longitude,latitude".
     */
    @ApiModelProperty(name = "geo", value = "配送点经纬度")
    private String geo;

    /**
     * Points "longitude,latitude" separated by ";".
     */
    @ApiModelProperty(name = "geoFence", value = "配送范围电子围栏")
    private String geoFence;

    /**
     * No link between shopId and sellerId is enforced here, so a caller who needs both must set
     * each one.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    /**
     * Each period is a nested DeliveryPeriodDto held by reference. Null means no period was sent
     * for that delivery mode.
     */
    @ApiModelProperty(name = "cityDeliveryPeriod", value = "城配配送时效")
    private DeliveryPeriodDto cityDeliveryPeriod;

    @ApiModelProperty(name = "selfPickUpPeriod", value = "自提配送时效")
    private DeliveryPeriodDto selfPickUpPeriod;

    /**
     * Each address level is a pair, code then name, such as addressProvince and
     * addressProvinceName. Setting one does not update the other, so a changed code keeps its old
     * name until that setter is also called.
     */
    @ApiModelProperty(name = "addressProvince", value = "发货地址省编码")
    private String addressProvince;

    @ApiModelProperty(name = "addressProvinceName", value = "发货地址省名称")
    private String addressProvinceName;

    @ApiModelProperty(name = "addressCity", value = "发货地址市编码")
    private String addressCity;

    @ApiModelProperty(name = "addressCityName", value = "发货地址市名称")
    private String addressCityName;

    @ApiModelProperty(name = "addressRegion", value = "发货地址区编码")
    private String addressRegion;

    @ApiModelProperty(name = "addressRegionName", value = "发货地址区名称")
    private String addressRegionName;

    /**
     * Free text that follows the three coded levels and is not built from them.
     */
    @ApiModelProperty(name = "detailAddress", value = "发货详细地址")
    private String detailAddress;

    public String getGeo() {
        return geo;
    }

    /**
     * Stores the text as given. Nothing here checks the "longitude,latitude" form, so a malformed
     * value passes through unchanged.
     */
    public void setGeo(String geo) {
        this.geo = geo;
    }

    public String getGeoFence() {
        return geoFence;
    }

    /**
     * The point list is kept as one string; for example "a,b;c,d;e,f" holds three points. It is
     * never split or validated here.
     */
    public void setGeoFence(String geoFence) {
        this.geoFence = geoFence;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public DeliveryPeriodDto getCityDeliveryPeriod() {
        return cityDeliveryPeriod;
    }

    public void setCityDeliveryPeriod(DeliveryPeriodDto cityDeliveryPeriod) {
        this.cityDeliveryPeriod = cityDeliveryPeriod;
    }

    public DeliveryPeriodDto getSelfPickUpPeriod() {
        return selfPickUpPeriod;
    }

    public void setSelfPickUpPeriod(DeliveryPeriodDto selfPickUpPeriod) {
        this.selfPickUpPeriod = selfPickUpPeriod;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressProvinceName() {
        return addressProvinceName;
    }

    public void setAddressProvinceName(String addressProvinceName) {
        this.addressProvinceName = addressProvinceName;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public void setAddressCityName(String addressCityName) {
        this.addressCityName = addressCityName;
    }

    public String getAddressRegion() {
        return addressRegion;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }

    public String getAddressRegionName() {
        return addressRegionName;
    }

    public void setAddressRegionName(String addressRegionName) {
        this.addressRegionName = addressRegionName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
