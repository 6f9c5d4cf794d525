/*
 * Carries the attributes of one warehouse in a request: identity, classification codes, statuses,
 * location, organisation, contact and thresholds, with getters and setters and nothing else. Its
 * Bean Validation rules all sit in the Default group and are limited to NotNull on code, name,
 * saleType, ownership, status and warehouseAddress, so every other field may be null. The
 * classification and status fields are plain Integer or String values. No code here ties a value
 * to the meanings given in the property descriptions or keeps related fields consistent.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 仓库DTO
 */
@ApiModel(value = "WarehouseExtReqDto", description = "仓库Eo对象")
public class OaWarehouseExtReqDto extends RequestDto {

    /**
     * NotNull only rejects null, so an empty or whitespace-only code still passes, unlike the
     * NotBlank used by other request DTOs in this package.
     */
    @NotNull(message = "仓库编码不能为空")
    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    @NotNull(message = "仓库名称不能为空")
    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    /**
     * Independent of saleType, whose codes also name a physical or logical kind. No check here
     * makes the two agree, and a null type passes validation.
     */
    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓")
    private Integer type;

    /**
     * Required in the Default group, but the value is not range-checked, so for example 5 passes
     * as readily as 1 to 4.
     */
    @NotNull(message = "仓库情况状态不能为空")
    @ApiModelProperty(name = "saleType", value = "仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private Integer saleType;

    /**
     * As with saleType, only null is rejected and the listed codes are not enforced.
     */
    @NotNull(message = "仓库所有权不能为空")
    @ApiModelProperty(name = "ownership", value = "仓库所有权 1:国内自有 2:寄售 :3门店 :4海外第三方 5:国内第三方 ")
    private Integer ownership;

    /**
     * Compared as free text; NotNull lets any string through, including lowercase or empty ones.
     */
    @NotNull(message = "仓库状态不能为空")
    @ApiModelProperty(name = "status", value = "状态：NORMAL-正常 BANNED-停用")
    private String status;

    @ApiModelProperty(name = "routeStatus", value = "路由状态：NORMAL 正常、BANNED 禁用")
    private String routeStatus;

    /**
     * Stored as an Integer flag rather than a boolean, so null is a third possible state alongside
     * the listed values.
     */
    @ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
    private Integer inventoryShareStatus;

    @ApiModelProperty(name = "businessForm", value = "业务形态：0 零售，1 大货，2 全部")
    private Integer businessForm;

    /**
     * Kept alongside longitude and latitude, with no code deriving one from the other, so a caller
     * that changes one must update the rest itself.
     */
    @ApiModelProperty(name = "coordinates", value = "仓库坐标")
    private String coordinates;

    /**
     * BigDecimal holds the decimal digits exactly as sent, avoiding binary rounding of
     * coordinates.
     */
    @ApiModelProperty(name = "longitude", value = "仓库坐标经度")
    private BigDecimal longitude;

    @ApiModelProperty(name = "latitude", value = "仓库坐标纬度")
    private BigDecimal latitude;

    /**
     * Required, while addressParts and the province, city, area and street fields below are
     * optional at validation time.
     */
    @NotNull(message = "仓库地址不能为空")
    @ApiModelProperty(name = "warehouseAddress", value = "仓库地址")
    private String warehouseAddress;

    @ApiModelProperty(name = "addressParts", value = "仓库详细地址")
    private String addressParts;

    @ApiModelProperty(name = "remark", value = "备注信息备注信息")
    private String remark;

    /**
     * The organisation's id, code and name are three separate fields; nothing here looks one up
     * from another or checks that they match.
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    @ApiModelProperty(name = "contactPerson", value = "负责人名字")
    private String contactPerson;

    @ApiModelProperty(name = "contactPhone", value = "联系方式")
    private String contactPhone;

    /**
     * Nullable Integer with no bounds, so zero or a negative number is accepted.
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "发货阈值")
    private Integer deliverThresholdValue;

    /**
     * 实时阀值
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "'实时阈值'")
    private Integer realTimeThreshold;

    /**
     * required = true only marks the field in the Swagger documentation. With no validation
     * constraint, a null province still passes.
     */
    @ApiModelProperty(name = "province", value = "省" , required = true)
    private String province;

    @ApiModelProperty(name = "city", value = "市" , required = true)
    private String city;

    @ApiModelProperty(name = "area", value = "区")
    private String area;

    @ApiModelProperty(name = "street", value = "街道")
    private String street;

    /**
     * Optional and not checked against code; the two warehouse codes are stored independently.
     */
    @ApiModelProperty( name = "thirdPartyWarehouseCode" ,value = "第三方仓库编码")
    private String thirdPartyWarehouseCode;

    /**
     * Plain optional text; no rule here limits it to particular channel values.
     */
    @ApiModelProperty(name = "deliveryChannelName", value = "渠道编码 寄售仓noSystem")
    private String deliveryChannelName;

    public String getThirdPartyWarehouseCode() {
        return thirdPartyWarehouseCode;
    }

    public void setThirdPartyWarehouseCode(String thirdPartyWarehouseCode) {
        this.thirdPartyWarehouseCode = thirdPartyWarehouseCode;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Returns the value held in realTimeThreshold, which is separate from deliverThresholdValue,
     * so setting one never changes the other.
     */
    public Integer getRealTimeThreshold() {
        return realTimeThreshold;
    }

    public void setRealTimeThreshold(Integer realTimeThreshold) {
        this.realTimeThreshold = realTimeThreshold;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getOwnership() {
        return ownership;
    }

    public void setOwnership(Integer ownership) {
        this.ownership = ownership;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRouteStatus() {
        return routeStatus;
    }

    public void setRouteStatus(String routeStatus) {
        this.routeStatus = routeStatus;
    }

    public Integer getInventoryShareStatus() {
        return inventoryShareStatus;
    }

    public void setInventoryShareStatus(Integer inventoryShareStatus) {
        this.inventoryShareStatus = inventoryShareStatus;
    }

    public Integer getBusinessForm() {
        return businessForm;
    }

    public void setBusinessForm(Integer businessForm) {
        this.businessForm = businessForm;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getAddressParts() {
        return addressParts;
    }

    public void setAddressParts(String addressParts) {
        this.addressParts = addressParts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns the stored threshold as it is, possibly null, since no default is applied on
     * construction.
     */
    public Integer getDeliverThresholdValue() {
        return deliverThresholdValue;
    }

    public void setDeliverThresholdValue(Integer deliverThresholdValue) {
        this.deliverThresholdValue = deliverThresholdValue;
    }
}
