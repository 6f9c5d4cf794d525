/*
 * Carries one warehouse record back to API callers as a plain bean. Each field is private with a
 * public getter and setter, and no method reads or changes any field but its own, so there is no
 * shared state and no required call order. It extends BaseRespDto, whose inherited members are not
 * part of this class body. The Swagger annotations only describe the model in generated API
 * documentation and add no checks. Codes such as type, subType, status or the 0/1 flags therefore
 * hold whatever a caller sets, and every boxed field is null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Registers the class under its own name in the generated API documentation, described there as
 * the warehouse Eo object.
 */
@ApiModel(value = "WarehouseExtRespDto", description = "仓库Eo对象")
public class WarehouseExtRespDto extends BaseRespDto {
    /**
     * 所属渠道
     */
    @ApiModelProperty(name = "channelIds", value = "所属渠道,逗号隔开")
    private String channelIds;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "所属渠道名称,逗号隔开")
    private String channelName;

    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "code", value = "仓库编码")
    private String code;

    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "name", value = "仓库名称")
    private String name;

    /**
     * 0 物理仓、1 逻辑仓
     */
    @ApiModelProperty(name = "type", value = "0 物理仓、1 逻辑仓")
    private Integer type;

    /**
     * 仓库子类型
     */
    @ApiModelProperty(name = "subType", value = "仓库子类型  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
    private Integer subType;

    /**
     * 仓库所有权
     */
    @ApiModelProperty(name = "ownership", value = "仓库所有权 1 自有仓 , 2 寄售仓 , 3 门店仓 , 4 海外第三方仓 ,5 国内第三方仓")
    private Integer ownership;

    /**
     * 状态：NORMAL-正常 BANNED-停用
     */
    @ApiModelProperty(name = "status", value = "状态：NORMAL-正常 BANNED-停用")
    private String status;

    /**
     * 路由状态：NORMAL 正常、BANNED 禁用
     */
    @ApiModelProperty(name = "routeStatus", value = "路由状态：NORMAL 正常、BANNED 禁用")
    private String routeStatus;


    /**
     * 库存共享状态： 0 不开启 ，1 开启
     */
    @ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
    private Integer inventoryShareStatus;

    /**
     * 库存共享类型： 0单组织，1全局
     */
    @ApiModelProperty(name = "inventoryShareType", value = "库存共享类型：0单组织，1全局")
    private Integer inventoryShareType;

    /**
     * 业务形态： 0 零售，1 大货，2 全部
     */
    @ApiModelProperty(name = "businessForm", value = "业务形态：0 零售，1 大货，2 全部")
    private Integer businessForm;

    /**
     * 是否主仓：0否1是
     */
    @ApiModelProperty(name = "mainWarehouse", value = "是否主仓：0否1是")
    private Integer mainWarehouse;

    /**
     * 城市编码
     */
    @ApiModelProperty(name = "provCode", value = "城市编码")
    private String provCode;

    /**
     * cityCode, areaCode and addr carry empty descriptions, so the generated documentation shows
     * no text for them. Their values still serialize like any other field.
     */
    @ApiModelProperty(name = "cityCode", value = "")
    private String cityCode;

    /**
     * Region codes such as provCode and areaCode sit apart from the province, city, area and
     * street name fields declared further down. Nothing here keeps a code and its matching name in
     * step, so each pair must be filled together by whoever builds this object.
     */
    @ApiModelProperty(name = "areaCode", value = "")
    private String areaCode;

    /**
     * addr is one of three address strings, alongside warehouseAddress and addressParts. Each is
     * set on its own and none is derived from another.
     */
    @ApiModelProperty(name = "addr", value = "")
    private String addr;

    /**
     * groupId is a Long like organizationId, unlike the Integer flag and code fields, so it can
     * carry ids beyond the Integer range.
     */
    @ApiModelProperty(name = "groupId", value = "")
    private Long groupId;

    /**
     * 信用值
     */
    @ApiModelProperty(name = "creditValue", value = "信用值")
    private Integer creditValue;

    /**
     * 品牌范围
     */
    @ApiModelProperty(name = "brandCode", value = "品牌范围")
    private String brandCode;

    /**
     * 品牌名称
     */
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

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
     * 快递启用状态： 1 启用 0 不启用
     */
    @ApiModelProperty(name = "expressDeliveryStatus", value = "快递启用状态： 1 启用 0 不启用")
    private Integer expressDeliveryStatus;

    /**
     * 同城配送启用状态：1 启用 0 不启用
     */
    @ApiModelProperty(name = "cityDeliveryStatus", value = "同城配送启用状态：1 启用 0 不启用")
    private Integer cityDeliveryStatus;

    /**
     * 配送方类型： 1 商家配送 2 第三方配送
     */
    @ApiModelProperty(name = "deliveryPartyType", value = "配送方类型： 1 商家配送 2 第三方配送")
    private Integer deliveryPartyType;

    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * 组织code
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
     * saleType pairs a physical or logical kind with a role: 1 physical finished goods, 2 physical
     * after-sales, 3 logical channel, 4 logical main warehouse. It is stored independently of type
     * and subType, and nothing cross-checks the three.
     */
    @ApiModelProperty(name = "saleType", value = "仓库情况类型    1 实物仓/成品仓  、2 实物仓/售后仓  、3 逻辑仓/渠道仓  、4 逻辑仓/总仓")
    private Integer saleType;

    /**
     * Threshold checking switch, 0 off and 1 on. As a boxed Integer it can be null, so code that
     * unboxes it needs a null check first.
     */
    @ApiModelProperty(name = "deliverCheck", value = "阀值校验 ( 0  不开启 , 1 开启 )")
    private Integer deliverCheck;

    /**
     * The real-time threshold is kept in its own field with its own accessors, separate from the
     * configured deliverThresholdValue. Setting one leaves the other unchanged.
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "'实时阈值'")
    private Integer realTimeThreshold;

    /**
     * A single display name for the distribution channel, distinct from channelName, which may
     * list several names separated by commas.
     */
    @ApiModelProperty(name = "deliveryChannelName", value = "发放渠道名称")
    private String deliveryChannelName;

    /**
     * Region names as text, from province down to street. They are held independently of provCode,
     * cityCode and areaCode.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "area", value = "区")

    private String area;

    @ApiModelProperty(name = "street", value = "街道")
    private String street;

    /**
     * Terminal code for the warehouse, kept apart from both code and thirdPartyWarehouseCode. Any
     * one of the three may be set while the others stay null.
     */
    @ApiModelProperty(name = "posWarehouseCode", value = "终端代码")
    private String posWarehouseCode;

    /**
     * Code the warehouse has in a third-party system, distinct from this system's own code field.
     */
    @ApiModelProperty(name = "thirdPartyWarehouseCode", value = "第三方仓库编码")
    private String thirdPartyWarehouseCode;

    /**
     * Accessors from here on each return or replace exactly one field, with no conversion,
     * defaulting or validation.
     */
    public String getThirdPartyWarehouseCode() {
        return thirdPartyWarehouseCode;
    }

    public void setThirdPartyWarehouseCode(String thirdPartyWarehouseCode) {
        this.thirdPartyWarehouseCode = thirdPartyWarehouseCode;
    }

    public String getPosWarehouseCode() {
        return posWarehouseCode;
    }

    public void setPosWarehouseCode(String posWarehouseCode) {
        this.posWarehouseCode = posWarehouseCode;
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

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    /**
     * Names are joined by commas into one string. Their order is only expected to match channelIds
     * if the caller kept it so, since nothing here pairs the two lists.
     */
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public Integer getRealTimeThreshold() {
        return realTimeThreshold;
    }

    public void setRealTimeThreshold(Integer realTimeThreshold) {
        this.realTimeThreshold = realTimeThreshold;
    }

    public Integer getDeliverCheck() {
        return deliverCheck;
    }

    public void setDeliverCheck(Integer deliverCheck) {
        this.deliverCheck = deliverCheck;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    /**
     * Takes the comma-separated id list as one string. Splitting and trimming are left to callers,
     * and null and an empty string are kept as given.
     */
    public void setChannelIds(String channelIds) {
        this.channelIds = channelIds;
    }

    public String getChannelIds() {
        return this.channelIds;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Documented values are 0 for physical and 1 for logical. Any other number is stored as is.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Documented subtypes run from 0 to 11, grouped by kind: 0–3 physical, 4–6 logical, 7–8
     * shared, 9–11 channel. No check ties the value to type.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Integer getSubType() {
        return this.subType;
    }

    /**
     * Documented ownership values are 1 own, 2 consignment, 3 store, 4 overseas third party and 5
     * domestic third party. Out-of-range numbers are accepted.
     */
    public void setOwnership(Integer ownership) {
        this.ownership = ownership;
    }

    public Integer getOwnership() {
        return this.ownership;
    }

    /**
     * NORMAL and BANNED are the documented values. The raw string is stored, so other spellings or
     * case pass through untouched.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Routing status also takes NORMAL or BANNED, and it is independent of status. A warehouse can
     * be NORMAL in one and BANNED in the other.
     */
    public void setRouteStatus(String routeStatus) {
        this.routeStatus = routeStatus;
    }

    public String getRouteStatus() {
        return this.routeStatus;
    }

    /**
     * Sharing flag, 0 off and 1 on. inventoryShareType, with 0 single organization and 1 global,
     * is stored separately even when sharing is off.
     */
    public void setInventoryShareStatus(Integer inventoryShareStatus) {
        this.inventoryShareStatus = inventoryShareStatus;
    }

    public Integer getInventoryShareStatus() {
        return this.inventoryShareStatus;
    }

    public void setInventoryShareType(Integer inventoryShareType) {
        this.inventoryShareType = inventoryShareType;
    }

    public Integer getInventoryShareType() {
        return this.inventoryShareType;
    }

    /**
     * Business form: 0 retail, 1 bulk goods, 2 both.
     */
    public void setBusinessForm(Integer businessForm) {
        this.businessForm = businessForm;
    }

    public Integer getBusinessForm() {
        return this.businessForm;
    }

    /**
     * Main-warehouse flag, 0 no and 1 yes. Nothing here stops several records from being marked 1.
     */
    public void setMainWarehouse(Integer mainWarehouse) {
        this.mainWarehouse = mainWarehouse;
    }

    public Integer getMainWarehouse() {
        return this.mainWarehouse;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return this.addr;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public void setCreditValue(Integer creditValue) {
        this.creditValue = creditValue;
    }

    public Integer getCreditValue() {
        return this.creditValue;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandCode() {
        return this.brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    /**
     * The combined coordinates string is held apart from longitude and latitude, so the string and
     * the numbers can disagree if only one is set.
     */
    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getCoordinates() {
        return this.coordinates;
    }

    /**
     * BigDecimal keeps the exact digits and scale that were set. For example, 116.397128
     * round-trips unchanged, with no floating-point rounding.
     */
    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public BigDecimal getLongitude() {
        return this.longitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLatitude() {
        return this.latitude;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public String getWarehouseAddress() {
        return this.warehouseAddress;
    }

    public void setAddressParts(String addressParts) {
        this.addressParts = addressParts;
    }

    public String getAddressParts() {
        return this.addressParts;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Express delivery flag, 1 on and 0 off. Same-city delivery below uses the same encoding.
     */
    public void setExpressDeliveryStatus(Integer expressDeliveryStatus) {
        this.expressDeliveryStatus = expressDeliveryStatus;
    }

    public Integer getExpressDeliveryStatus() {
        return this.expressDeliveryStatus;
    }

    public void setCityDeliveryStatus(Integer cityDeliveryStatus) {
        this.cityDeliveryStatus = cityDeliveryStatus;
    }

    public Integer getCityDeliveryStatus() {
        return this.cityDeliveryStatus;
    }

    /**
     * Delivery party: 1 merchant delivers, 2 third party delivers.
     */
    public void setDeliveryPartyType(Integer deliveryPartyType) {
        this.deliveryPartyType = deliveryPartyType;
    }

    public Integer getDeliveryPartyType() {
        return this.deliveryPartyType;
    }

    /**
     * The organization is given three ways (id, code and name), each set separately. Nothing here
     * keeps them consistent.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }


    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    /**
     * The configured delivery threshold. Whether it is enforced is carried by deliverCheck, and
     * the real-time figure is in realTimeThreshold.
     */
    public void setDeliverThresholdValue(Integer deliverThresholdValue) {
        this.deliverThresholdValue = deliverThresholdValue;
    }

    public Integer getDeliverThresholdValue() {
        return this.deliverThresholdValue;
    }
}
