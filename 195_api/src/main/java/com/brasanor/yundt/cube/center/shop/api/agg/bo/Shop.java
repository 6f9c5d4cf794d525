/*
 * Serializable shop aggregate. It holds identity, type and status, the owning seller and
 * organization, free-form extension text, channel and service line, then a business type and lists
 * of addresses, scope entries, brands and category strings. The address and brand lists reuse
 * response DTOs from the shop and item APIs, so this class depends on both. Like the other beans,
 * it stores and returns list references without copying.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.bo;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "Shop", description = "店铺")
public class Shop implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    /**
     * type is an Integer while status is a String; ShopAggQueryDto filters on the same pair with
     * the same types.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Integer type;

    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    /**
     * sellerId and sellerName identify the owning merchant; the name is stored beside the id and
     * is not derived from it.
     */
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * extension is an opaque string; any structure inside it is up to the code that writes it.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    @ApiModelProperty(name = "serviceTel", value = "客服电话")
    private String serviceTel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    /**
     * businessType is an Integer code separate from type; this class lists the values of neither.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(name = "shopAddressList", value = "店铺地址")
    private List<ShopAddressRespDto> shopAddressList;

    /**
     * bizScopeList uses MerchantBizScope, so one list mixes scope kinds, told apart only by each
     * entry's businessType, unlike Merchant's three separate lists.
     */
    @ApiModelProperty(name = "bizScopeList", value = "经营范围")
    private List<MerchantBizScope> bizScopeList;

    /**
     * Brands are full BrandRespDto objects while categories are bare strings; nothing here keeps
     * the two lists in step.
     */
    @ApiModelProperty(name = "brandList", value = "经营品牌")
    private List<BrandRespDto> brandList;

    @ApiModelProperty(name = "categoryList", value = "经营类目")
    private List<String> categoryList;

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public List<ShopAddressRespDto> getShopAddressList() {
        return shopAddressList;
    }

    /**
     * Keeps the list reference as given, so later changes by the caller are visible through the
     * getter.
     */
    public void setShopAddressList(List<ShopAddressRespDto> shopAddressList) {
        this.shopAddressList = shopAddressList;
    }

    public List<MerchantBizScope> getBizScopeList() {
        return bizScopeList;
    }

    public void setBizScopeList(List<MerchantBizScope> bizScopeList) {
        this.bizScopeList = bizScopeList;
    }

    public List<BrandRespDto> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandRespDto> brandList) {
        this.brandList = brandList;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }
}
