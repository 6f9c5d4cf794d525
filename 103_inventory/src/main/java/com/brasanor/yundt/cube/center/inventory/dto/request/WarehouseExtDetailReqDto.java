/*
 * Carries the full description of one warehouse: codes, classification, status, location,
 * contacts, owning organization, linked channels and delivery thresholds. It extends BaseRespDto
 * and consists only of fields with getters and setters, with no validation annotations and no
 * logic, so every field may be null and none is kept consistent with another.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger model name given here differs from the class name, so generated API docs list this
 * type under that name.
 */
@ApiModel(value = "WarehouseExtRespDto", description = "仓库Eo对象")
public class WarehouseExtDetailReqDto extends BaseRespDto {

    /**
     * Channel ids come as one comma-separated string rather than a list; splitting it, and
     * handling empty parts as in "1,,2", is left to the code that reads it.
     */
    @ApiModelProperty(name = "channelIds", value = "所属渠道,逗号隔开")
    private String channelIds;

    /**
     * The name list is a mutable StringBuilder passed by reference through both getter and setter,
     * so appending to the builder returned by getChannelName changes this object's content, and
     * two objects given the same builder share it.
     */
    @ApiModelProperty(name = "channelName", value = "所属渠道名称,逗号隔开")
    private StringBuilder channelName;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    /**
     * 用来标识仓库情况
     * 1  成品仓  ,  2  售后仓 , 3 总仓  , 4 渠道仓
     */
    @ApiModelProperty(name = "saleType", value = "仓库情况状态    1 成品仓  ,  2 售后仓 , 3 总仓  , 4 渠道仓")
    private Integer saleType;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    /**
     * 仓库类型 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓
     */
    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
    private String type;

    /**
     * 仓库所有权 1 自有仓 , 2 寄售仓 , 3 门店仓 , 4 海外第三方仓 ,5 国内第三方仓
     */
    @ApiModelProperty(name = "ownership", value = "仓库所有权 1 自有仓 , 2 寄售仓 , 3 门店仓 , 4 海外第三方仓 ,5 国内第三方仓")
    private Integer ownership;

    /**
     * status is text, so a check must match strings such as "NORMAL" exactly, case included; any
     * other text is stored as given.
     */
    @ApiModelProperty(name = "status", value = "状态：NORMAL-正常 BANNED-停用")
    private String status;

    /**
     * 是否主仓：0否1是
     */
    @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
    private Integer mainWarehouse;

    /**
     * 仓库坐标
     */
    @ApiModelProperty(name = "coordinates", value = "仓库坐标")
    private String coordinates;

    /**
     * 仓库坐标经度
     */
    @ApiModelProperty(name = "longitude", value = "仓库坐标经度")
    private BigDecimal longitude;

    /**
     * 仓库坐标纬度
     */
    @ApiModelProperty(name = "latitude", value = "仓库坐标纬度")
    private BigDecimal latitude;

    /**
     * 仓库地址
     */
    @ApiModelProperty(name = "warehouseAddress", value = "仓库地址")
    private String warehouseAddress;

    /**
     * 仓库详细地址
     */
    @ApiModelProperty(name = "addressParts", value = "仓库详细地址")
    private String addressParts;

    /**
     * 备注信息
     */
    @ApiModelProperty(name = "remark", value = "备注信息")
    private String remark;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * Organization id, code and name are three independent fields; changing one does not update
     * the others.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 所属组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     * 负责人名字
     */
    @ApiModelProperty(name = "contactPerson", value = "负责人名字")
    private String contactPerson;

    /**
     * 联系方式
     */
    @ApiModelProperty(name = "contactPhone", value = "联系方式")
    private String contactPhone;

    /**
     * 发货阈值
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "发货阈值")
    private Integer deliverThresholdValue;

    /**
     * The real-time and delivery thresholds sit side by side with no rule linking them or the
     * switch below; nothing here stops one exceeding the other.
     */
    @ApiModelProperty(name = "realTimeThreshold", value = "'实时阈值'")
    private Integer realTimeThreshold;

    /**
     * Held as an Integer rather than a boolean, so besides the documented 0 and 1 it can be null
     * or any other number, and readers must decide how to treat those.
     */
    @ApiModelProperty(name = "deliverCheck", value = "'阀值开关 阀值校验 ( 0  不开启 , 1 开启 )'")
    private Integer deliverCheck;

    /**
     * A separate code from code; nothing here derives one from the other.
     */
    @ApiModelProperty(name = "posWarehouseCode", value = "终端代码")
    private String posWarehouseCode;

    public String getPosWarehouseCode() {
        return posWarehouseCode;
    }

    public void setPosWarehouseCode(String posWarehouseCode) {
        this.posWarehouseCode = posWarehouseCode;
    }

    public StringBuilder getChannelName() {
        return channelName;
    }

    public void setChannelName(StringBuilder channelName) {
        this.channelName = channelName;
    }

    public Integer getDeliverCheck() {
        return deliverCheck;
    }

    public void setDeliverCheck(Integer deliverCheck) {
        this.deliverCheck = deliverCheck;
    }

    public Integer getRealTimeThreshold() {
        return realTimeThreshold;
    }

    public void setRealTimeThreshold(Integer realTimeThreshold) {
        this.realTimeThreshold = realTimeThreshold;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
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

    /**
     * The warehouse type is a String while saleType, ownership and mainWarehouse are Integers, so
     * matching type code 0 means comparing with "0" or converting first.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    /**
     * As an Integer it can be null as well as 0 or 1, and null is neither the yes nor the no
     * value.
     */
    public Integer getMainWarehouse() {
        return mainWarehouse;
    }

    public void setMainWarehouse(Integer mainWarehouse) {
        this.mainWarehouse = mainWarehouse;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Longitude and latitude are kept apart from the coordinates string; setting one form does not
     * update the other, so they can disagree.
     */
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

    public Integer getDeliverThresholdValue() {
        return deliverThresholdValue;
    }

    public void setDeliverThresholdValue(Integer deliverThresholdValue) {
        this.deliverThresholdValue = deliverThresholdValue;
    }
}
