/*
 * Describes a whole shop as exchanged through the API, adding to the fields inherited from
 * ShopBaseDto. It adds status, tenant and instance scope, delivery and freight settings, seller
 * details, and nested lists of warehouses, delivery areas, channels, operating areas, business
 * scopes and addresses. Each accessor reads or writes one field directly, and list and map
 * references are stored and returned as they are. ShopToBDto extends this class, so any field
 * added here also appears there.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel(value = "ShopDto", description = "店铺信息")
public class ShopDto extends ShopBaseDto {

    /**
     * This and the other nested lists may be null or empty. The class neither tells those cases
     * apart nor replaces null with an empty list.
     */
    @ApiModelProperty(name = "shopWarehouseDto", value = "店铺仓库")
    private List<ShopWarehouseDto> shopWarehouseDto;

    /**
     * status is free text, while authStatus below is an Integer code. The two are separate fields
     * and neither is derived from the other.
     */
    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    /**
     * Nothing here fills in tenantId or instanceId, so a caller who leaves them unset sends null.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * cityDelivery and selfPickUp are Boolean wrappers, so each has three states: true, false, and
     * null when not sent.
     */
    @ApiModelProperty(name = "cityDelivery", value = "是否接入城配")
    private Boolean cityDelivery;

    @ApiModelProperty(name = "selfPickUp", value = "是否支持到店自提")
    private Boolean selfPickUp;

    /**
     * The Integer codes in shopFreightType, freightMailType and freightCountType are not checked
     * against any enum in this class, so any number is stored.
     */
    @ApiModelProperty(name = "shopFreightType", value = "运费类型, 见ShopFreightTypeTypeEnum")
    private Integer shopFreightType;

    /**
     * Holds a single shop-wide template id. ShopDirFreightDto holds a template id per category
     * separately, and this class carries no list of those.
     */
    @ApiModelProperty(name = "freightTemplateId", value = "店铺统一运费模板id")
    private Long freightTemplateId;

    @ApiModelProperty(name = "freightMailType", value = "包邮判断方式(1:全部商品满足才包邮)")
    private Integer freightMailType;

    @ApiModelProperty(name = "freightCountType", value = "运费合计方式(1:累加)")
    private Integer freightCountType;

    @ApiModelProperty(name = "sellerName", value = "商户名称")
    private String sellerName;

    @ApiModelProperty(name = "sellerCode", value = "商户编码")
    private String sellerCode;

    @ApiModelProperty(name = "deliveryAreaDtoList", value = "配送区域")
    private List<DeliveryAreaDto> deliveryAreaDtoList;

    /**
     * Channels are plain strings, so duplicates or unknown codes are kept as given.
     */
    @ApiModelProperty(name = "shopChannelList", value = "店铺渠道")
    private List<String> shopChannelList;

    @ApiModelProperty(name = "shopAreaDto", value = "店铺经营区域")
    private List<ShopAreaDto> shopAreaDto;

    @ApiModelProperty(name = "shopBusinessScopeDto", value = "店铺经营范围")
    private List<ShopBusinessScopeDto> shopBusinessScopeDto;

    /**
     * Typed with ShopAddressRespDto from the response package, even though this class sits in the
     * request package.
     */
    @ApiModelProperty(name = "shopAddressList", value = "店铺地址")
    private List<ShopAddressRespDto> shopAddressList;

    @ApiModelProperty(name = "authStatus", value = "授权状态，见AuthStatusEnum")
    private Integer authStatus;

    public List<ShopWarehouseDto> getShopWarehouseDto() {
        return shopWarehouseDto;
    }

    public void setShopWarehouseDto(List<ShopWarehouseDto> shopWarehouseDto) {
        this.shopWarehouseDto = shopWarehouseDto;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Boolean getCityDelivery() {
        return cityDelivery;
    }

    public void setCityDelivery(Boolean cityDelivery) {
        this.cityDelivery = cityDelivery;
    }

    public Boolean getSelfPickUp() {
        return selfPickUp;
    }

    public void setSelfPickUp(Boolean selfPickUp) {
        this.selfPickUp = selfPickUp;
    }

    public Integer getShopFreightType() {
        return shopFreightType;
    }

    public void setShopFreightType(Integer shopFreightType) {
        this.shopFreightType = shopFreightType;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public List<DeliveryAreaDto> getDeliveryAreaDtoList() {
        return deliveryAreaDtoList;
    }

    public void setDeliveryAreaDtoList(List<DeliveryAreaDto> deliveryAreaDtoList) {
        this.deliveryAreaDtoList = deliveryAreaDtoList;
    }

    public List<String> getShopChannelList() {
        return shopChannelList;
    }

    public void setShopChannelList(List<String> shopChannelList) {
        this.shopChannelList = shopChannelList;
    }

    public List<ShopAreaDto> getShopAreaDto() {
        return shopAreaDto;
    }

    public void setShopAreaDto(List<ShopAreaDto> shopAreaDto) {
        this.shopAreaDto = shopAreaDto;
    }

    public List<ShopBusinessScopeDto> getShopBusinessScopeDto() {
        return shopBusinessScopeDto;
    }

    public void setShopBusinessScopeDto(List<ShopBusinessScopeDto> shopBusinessScopeDto) {
        this.shopBusinessScopeDto = shopBusinessScopeDto;
    }

    public List<ShopAddressRespDto> getShopAddressList() {
        return shopAddressList;
    }

    public void setShopAddressList(List<ShopAddressRespDto> shopAddressList) {
        this.shopAddressList = shopAddressList;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * businessForm, manageType and level are Integer codes with no range check here.
     */
    @ApiModelProperty(name = "businessForm", value = "店铺经营形态")
    private Integer businessForm;

    public Integer getBusinessForm() {
        return businessForm;
    }

    public void setBusinessForm(Integer businessForm) {
        this.businessForm = businessForm;
    }

    /**
     * selfId is a Long separate from any id inherited from ShopBaseDto, and this class does not
     * set one from the other.
     */
    @ApiModelProperty(name = "selfId", value = "店铺自身id")
    private Long selfId;

    public Long getSelfId() {
        return selfId;
    }

    public void setSelfId(Long selfId) {
        this.selfId = selfId;
    }

    @ApiModelProperty(name = "manageType", value = "经营类型")
    private Integer manageType;

    public Integer getManageType() {
        return manageType;
    }

    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }

    /**
     * These accessors sit apart from their fields further up; their position in the source has no
     * effect on behaviour.
     */
    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Integer getFreightMailType() {
        return freightMailType;
    }

    public void setFreightMailType(Integer freightMailType) {
        this.freightMailType = freightMailType;
    }

    public Integer getFreightCountType() {
        return freightCountType;
    }

    public void setFreightCountType(Integer freightCountType) {
        this.freightCountType = freightCountType;
    }

    @ApiModelProperty(name = "level", value = "店铺级别")
    private Integer level;

    /**
     * provinceCode, cityCode and countyCode are stored without names, unlike the code-and-name
     * pairs in ShopDeliveryDto. ShopQueryDto filters on regionCode at this same level.
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    /**
     * Coordinate text stored as given; no format is checked here.
     */
    @ApiModelProperty(name = "geo", value = "坐标")
    private String geo;

    /**
     * Only a Long id is held here; no owner object is attached.
     */
    @ApiModelProperty(name = "owner", value = "所有者")
    private Long owner;

    /**
     * Stored as free text with no format check.
     */
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public Long getOwner() {
        return owner;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Values are Objects, so readers must cast them. getExtFields returns the stored map itself,
     * so changes made through it alter this object.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
