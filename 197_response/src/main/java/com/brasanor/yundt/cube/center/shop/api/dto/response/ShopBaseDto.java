/*
 * Basic shop information returned to callers: identity fields, seller and organization links, type
 * codes, a JSON extension string and status flags, plus nested delivery, category freight,
 * warehouse and transport partner data. The nested types come from the request package, so this
 * response reuses those request shapes. Every member is a plain field with a getter and setter,
 * and no value is derived or checked here.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopBaseDto", description = "店铺基本信息")
public class ShopBaseDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * type and businessType are Integer codes while status below is a String, so callers compare
     * them differently; no mapping of the codes lives in this class.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Integer type;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    /**
     * Kept as raw JSON text that this class neither parses nor validates, so readers decode it
     * themselves and must handle null.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段(json)")
    private String extension;

    @ApiModelProperty(name = "shopDeliveryDto", value = "店铺配送信息")
    private ShopDeliveryDto shopDeliveryDto;

    /**
     * The list fields stay null, not empty, until a setter runs, so readers need a null check
     * before iterating.
     */
    @ApiModelProperty(name = "shopDirFreightDtoList", value = "类目运费模板")
    private List<ShopDirFreightDto> shopDirFreightDtoList;

    /**
     * Carries only warehouse ids, not warehouse details.
     */
    @ApiModelProperty(name = "shopWarehouseIds", value = "店铺仓库id")
    private List<Long> shopWarehouseIds;

    @ApiModelProperty(name = "transportPartnerDtoList", value = "配送商")
    private List<ShopTransportPartnerDto> transportPartnerDtoList;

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

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public ShopDeliveryDto getShopDeliveryDto() {
        return shopDeliveryDto;
    }

    public void setShopDeliveryDto(ShopDeliveryDto shopDeliveryDto) {
        this.shopDeliveryDto = shopDeliveryDto;
    }

    /**
     * Getters return the stored list reference itself, so changes a caller makes to the returned
     * list show up in this DTO.
     */
    public List<ShopDirFreightDto> getShopDirFreightDtoList() {
        return shopDirFreightDtoList;
    }

    public void setShopDirFreightDtoList(List<ShopDirFreightDto> shopDirFreightDtoList) {
        this.shopDirFreightDtoList = shopDirFreightDtoList;
    }

    public List<Long> getShopWarehouseIds() {
        return shopWarehouseIds;
    }

    public void setShopWarehouseIds(List<Long> shopWarehouseIds) {
        this.shopWarehouseIds = shopWarehouseIds;
    }

    public List<ShopTransportPartnerDto> getTransportPartnerDtoList() {
        return transportPartnerDtoList;
    }

    public void setTransportPartnerDtoList(List<ShopTransportPartnerDto> transportPartnerDtoList) {
        this.transportPartnerDtoList = transportPartnerDtoList;
    }

    /**
     * Fields declared after the accessors behave the same as those above; in Java a field's
     * behaviour does not depend on where it is declared.
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A boxed Boolean with three states: true, false, and null when never set; unboxing a null
     * into a boolean throws NullPointerException.
     */
    @ApiModelProperty(name = "autoReceive", value = "是否自动接单")
    private Boolean autoReceive;

    public Boolean getAutoReceive() {
        return autoReceive;
    }

    public void setAutoReceive(Boolean autoReceive) {
        this.autoReceive = autoReceive;
    }
}
