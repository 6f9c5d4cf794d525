/*
 * Describes which goods a price policy applies to, by SKU ids, item types, back-end category ids
 * and brand ids, plus per-brand discount entries. Swagger leaves the hidden fields (itemIds,
 * relateType, relateId, organizationId) out of the generated docs, but they still bind from a
 * request body if present. No field carries a validation constraint.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>Description: 关联商品条件添加Dto </p>
 */
@ApiModel(value = "PriceItemConditionAddReqDto", description = "关联商品条件添加Dto")
public class PriceItemConditionAddReqDto extends RequestDto {

    @ApiModelProperty(name = "skuIds", value = "skuId")
    private List<String> skuIds;

    /**
     * Unlike the list fields, item ids are held as one String, so the code that reads it decides
     * how several ids are separated.
     */
    @ApiModelProperty(name = "itemIds", value = "商品id", hidden = true)
    private String itemIds;

    /**
     * With no name attribute, Swagger lists this property under its field name.
     */
    @ApiModelProperty(value = "商品类型")
    private List<String> itemTypes;

    @ApiModelProperty(value = "后台类目")
    private List<String> itemBackDirIds;

    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌")
    private List<String> itemBrandIds;

    @ApiModelProperty(name = "relateType", value = "关联类型", hidden = true)
    private String relateType;

    /**
     * Set independently of relateType; nothing here requires both to be present.
     */
    @ApiModelProperty(name = "relateId", value = "关联id", hidden = true)
    private Long relateId;

    @ApiModelProperty(name = "organizationId", value = "组织id", hidden = true)
    private Long organizationId;

    /**
     * 品牌条件
     */
    private List<PriceBrandReqDto> priceBrandReqDtos;

    public List<PriceBrandReqDto> getPriceBrandReqDtos() {
        return priceBrandReqDtos;
    }

    public void setPriceBrandReqDtos(List<PriceBrandReqDto> priceBrandReqDtos) {
        this.priceBrandReqDtos = priceBrandReqDtos;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public List<String> getItemTypes() {
        return itemTypes;
    }

    public void setItemTypes(List<String> itemTypes) {
        this.itemTypes = itemTypes;
    }

    public List<String> getItemBackDirIds() {
        return itemBackDirIds;
    }

    public void setItemBackDirIds(List<String> itemBackDirIds) {
        this.itemBackDirIds = itemBackDirIds;
    }

    public List<String> getItemBrandIds() {
        return itemBrandIds;
    }

    public void setItemBrandIds(List<String> itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

    public String getRelateType() {
        return relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    public Long getRelateId() {
        return relateId;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
