/*
 * Gathers the shop values written to a search index entry: id, name, status, address text, type
 * and delivery flags. It also holds lists of coordinates and delivery regions. It is a flat holder
 * in which each accessor reads or writes one field, and lists are stored as the references passed
 * in.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import com.brasanor.yundt.cube.center.shop.api.dto.response.TemplateRegionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopEsDto", description = "店铺搜索索引信息")
public class ShopEsDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * An Integer here, while ShopBusinessScopeDto holds businessType as a String. This class does
     * not convert between the two.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    /**
     * A list, so one shop may carry several points. A null or empty list leaves the entry with no
     * coordinates from this field.
     */
    @ApiModelProperty(name = "location", value = "店铺坐标")
    private List<LocationDto> location;

    /**
     * Uses TemplateRegionRespDto from the response package, and its contents are not inspected
     * here.
     */
    @ApiModelProperty(name = "templateRegionList", value = "配送区域")
    private List<TemplateRegionRespDto> templateRegionList;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public List<LocationDto> getLocation() {
        return location;
    }

    public void setLocation(List<LocationDto> location) {
        this.location = location;
    }

    public List<TemplateRegionRespDto> getTemplateRegionList() {
        return templateRegionList;
    }

    public void setTemplateRegionList(List<TemplateRegionRespDto> templateRegionList) {
        this.templateRegionList = templateRegionList;
    }

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    /**
     * address and shopAddress are two independent strings. Neither is built from the other or from
     * any area code.
     */
    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "shopAddress", value = "店铺地址")
    private String shopAddress;

    /**
     * A Long here, matching ShopQueryDto, while ShopReqDto holds type as an Integer, so values
     * moving between them need converting.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Long type;

    /**
     * cityDelivery and selfPickUp are Boolean wrappers, so null is possible alongside true and
     * false.
     */
    @ApiModelProperty(name = "cityDelivery", value = "同城配送")
    private Boolean cityDelivery;

    /**
     * A free String kept beside the two Boolean flags, and the class does not derive it from them.
     */
    @ApiModelProperty(name = "deliveryType", value = "配送方式")
    private String deliveryType;

    @ApiModelProperty(name = "manageType", value = "经营类型")
    private Integer manageType;

    @ApiModelProperty(name = "selfPickUp", value = "自提")
    private Boolean selfPickUp;

    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public Boolean getCityDelivery() {
        return cityDelivery;
    }

    public void setCityDelivery(Boolean cityDelivery) {
        this.cityDelivery = cityDelivery;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getManageType() {
        return manageType;
    }

    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }

    public Boolean getSelfPickUp() {
        return selfPickUp;
    }

    public void setSelfPickUp(Boolean selfPickUp) {
        this.selfPickUp = selfPickUp;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
