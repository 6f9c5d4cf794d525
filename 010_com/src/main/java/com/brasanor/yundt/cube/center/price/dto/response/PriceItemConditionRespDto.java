/*
 * Describes the item scope of a price policy as a Swagger-documented data holder whose setters
 * store references and whose getters return them. Item types, brands, back-end categories and SKUs
 * each come as a list of String ids with a separate Integer count beside it, while itemIds and
 * itemBackDirIdsExt are single Strings. relateId and relateType identify what the condition
 * belongs to. No method computes or checks anything, so counts and lists agree only if the caller
 * sets both.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PriceItemConditionRespDto", description = "关联商品条件返回Dto")
public class PriceItemConditionRespDto extends BaseVo {
    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemTypes", value = "商品类型")
    private List<String> itemTypes;

    /**
     * 后台类目个数
     */
    @ApiModelProperty(name = "itemBackDirIdNum", value = "后台类目个数")
    private Integer itemBackDirIdNum;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemIds", value = "商品id")
    private String itemIds;

    /**
     * 关联id
     */
    @ApiModelProperty(name = "relateId", value = "关联id")
    private Long relateId;

    /**
     * 商品类型个数
     */
    @ApiModelProperty(name = "itemTypeNum", value = "商品类型个数")
    private Integer itemTypeNum;

    /**
     * 后台类目及子集
     */
    @ApiModelProperty(name = "itemBackDirIdsExt", value = "后台类目及子集")
    private String itemBackDirIdsExt;

    /**
     * 关联类型
     */
    @ApiModelProperty(name = "relateType", value = "关联类型")
    private String relateType;

    /**
     * skuId
     */
    @ApiModelProperty(name = "skuIds", value = "skuId")
    private List<String> skuIds;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 商品sku个数
     */
    @ApiModelProperty(name = "skuIdNum", value = "商品sku个数")
    private Integer skuIdNum;

    /**
     * 商品品牌
     */
    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌")
    private List<String> itemBrandIds;

    /**
     * 后台类目
     */
    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目")
    private List<String> itemBackDirIds;

    /**
     * 商品品牌个数
     */
    @ApiModelProperty(name = "itemBrandIdNum", value = "商品品牌个数")
    private Integer itemBrandIdNum;

    /**
     * The list is kept by reference, so later edits to the caller's list are visible through
     * getItemTypes.
     */
    public void setItemTypes(final List<String> itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * Setting a count does not touch the matching list, and the reverse also holds:
     * setItemBackDirIds with three ids leaves itemBackDirIdNum null until it is set to 3
     * separately.
     */
    public void setItemBackDirIdNum(final Integer itemBackDirIdNum) {
        this.itemBackDirIdNum = itemBackDirIdNum;
    }

    /**
     * itemIds is one String, unlike the list-typed skuIds; no splitting or parsing happens here.
     */
    public void setItemIds(final String itemIds) {
        this.itemIds = itemIds;
    }

    public void setRelateId(final Long relateId) {
        this.relateId = relateId;
    }

    public void setItemTypeNum(final Integer itemTypeNum) {
        this.itemTypeNum = itemTypeNum;
    }

    public void setItemBackDirIdsExt(final String itemBackDirIdsExt) {
        this.itemBackDirIdsExt = itemBackDirIdsExt;
    }

    public void setRelateType(final String relateType) {
        this.relateType = relateType;
    }

    /**
     * skuIds and skuIdNum are independent fields; setting one leaves the other as it was.
     */
    public void setSkuIds(final List<String> skuIds) {
        this.skuIds = skuIds;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSkuIdNum(final Integer skuIdNum) {
        this.skuIdNum = skuIdNum;
    }

    public void setItemBrandIds(final List<String> itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

    public void setItemBackDirIds(final List<String> itemBackDirIds) {
        this.itemBackDirIds = itemBackDirIds;
    }

    public void setItemBrandIdNum(final Integer itemBrandIdNum) {
        this.itemBrandIdNum = itemBrandIdNum;
    }

    public List<String> getItemTypes() {
        return itemTypes;
    }

    public Integer getItemBackDirIdNum() {
        return itemBackDirIdNum;
    }

    public String getItemIds() {
        return itemIds;
    }

    public Long getRelateId() {
        return relateId;
    }

    public Integer getItemTypeNum() {
        return itemTypeNum;
    }

    public String getItemBackDirIdsExt() {
        return itemBackDirIdsExt;
    }

    public String getRelateType() {
        return relateType;
    }

    public List<String> getSkuIds() {
        return skuIds;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * Returns the stored count, possibly null; it is not derived from getSkuIds().size().
     */
    public Integer getSkuIdNum() {
        return skuIdNum;
    }

    public List<String> getItemBrandIds() {
        return itemBrandIds;
    }

    public List<String> getItemBackDirIds() {
        return itemBackDirIds;
    }

    /**
     * May return null; unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getItemBrandIdNum() {
        return itemBrandIdNum;
    }
}
