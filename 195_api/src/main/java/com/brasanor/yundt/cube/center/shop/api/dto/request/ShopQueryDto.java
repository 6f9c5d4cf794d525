/*
 * Holds the filter values for a shop search. These are codes, names, status, authorization state,
 * tenant and instance scope, organization and seller ids, area codes and an update-time window.
 * Every field is a nullable wrapper or list, so an unset filter reads as null. The class applies
 * no defaults and does not check combinations.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopQueryDto", description = "店铺查询条件")
public class ShopQueryDto {

    /**
     * Some filters come in both scalar and list form, such as sellerId and sellerIdList. The class
     * does not merge them, so a caller may set both.
     */
    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    /**
     * Free text: the annotation names NORMAL and BANNED, but any string is stored.
     */
    @ApiModelProperty(name = "status", value = "状态（NORMAL 启用、BANNED 停用）")
    private String status;

    /**
     * An Integer code kept separate from status, and both may be set together.
     */
    @ApiModelProperty(name = "authStatus", value = "授权状态，见AuthStatusEnum")
    private Integer authStatus;

    /**
     * Stored by reference, so later changes to the passed list are visible through the getter.
     */
    @ApiModelProperty(name = "organizationIdList", value = "组织id列表")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * id selects one shop, while code and name also narrow the search. Nothing here makes these
     * filters exclusive.
     */
    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    /**
     * A Long here, while ShopReqDto uses an Integer for type.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Long type;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * The window bounds are Strings rather than dates, so this class checks no format and no
     * start-before-end order. ShopToBQueryReqDto uses Date for its own time window.
     */
    @ApiModelProperty(name = "updateTimeStart", value = "更新时间起")
    private String updateTimeStart;

    @ApiModelProperty(name = "updateTimeEnd", value = "更新时间止")
    private String updateTimeEnd;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    /**
     * Named regionCode here, while ShopDto calls the same district-level code countyCode, so
     * copying between them must map the names by hand.
     */
    @ApiModelProperty(name = "regionCode", value = "区编码")
    private String regionCode;

    @ApiModelProperty(name = "sellerIdList", value = "商户id列表")
    private List<Long> sellerIdList;

    /**
     * A single seller filter kept beside sellerIdList above.
     */
    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public List<Long> getSellerIdList() {
        return sellerIdList;
    }

    public void setSellerIdList(List<Long> sellerIdList) {
        this.sellerIdList = sellerIdList;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }
}
