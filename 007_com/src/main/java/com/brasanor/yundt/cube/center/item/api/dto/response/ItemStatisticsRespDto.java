/*
 * Holds one row of item listing data with status, sort order, specification, price, stock and
 * pinning fields, returned as a response object. Each status appears twice, as a numeric code and
 * as a display name, and the two are set independently, so whoever fills the object must keep each
 * pair in step. Price and stock are plain strings, so no numeric formatting or arithmetic happens
 * here. All fields are boxed or reference types and read as null until set.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 商品|推荐商品定义Eo对象
 * </p>
 *
 */
@ApiModel(value = "ItemStatisticsRespDto", description = "商品|推荐商品定义Eo对象")
public class ItemStatisticsRespDto extends BaseRespDto {

    /**
     * Record key, kept separate from itemId, which identifies the item the row describes.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Per its API metadata, effectiveStatus takes 0 for in effect and 1 for expired.
     * effectiveStatusName is the matching display text and is not derived from the code.
     */
    @ApiModelProperty(name = "effectiveStatus", value = "状态(0生效中 1已失效)")
    private Integer effectiveStatus;

    @ApiModelProperty(name = "effectiveStatusName", value = "状态(0生效中 1已失效)")
    private String effectiveStatusName;

    /**
     * 禁用状态：0启用 1禁用
     */
    @ApiModelProperty(name = "isDisable", value = "禁用状态：0启用 1禁用")
    private Integer isDisable;

    /**
     * 禁用状态：0启用 1禁用
     */
    @ApiModelProperty(name = "isDisableName", value = "禁用状态：0启用 1禁用")
    private String isDisableName;

    /**
     * 排序
     */
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specContent", value = "规格")
    private String specContent;

    /**
     * 价格
     */
    @ApiModelProperty(name = "price", value = "库存")
    private String price;

    /**
     * 库存
     */
    @ApiModelProperty(name = "storge", value = "价格")
    private String storge;

    /**
     * 是否置顶，0：否  1：是
     */
    @ApiModelProperty(name = "top", value = "是否置顶0：否，1：是")
    private Integer top;

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * Changing the code here does not update effectiveStatusName, so both need to be set when the
     * status changes.
     */
    public void setEffectiveStatus(final Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public Integer getEffectiveStatus() {
        return this.effectiveStatus;
    }

    /**
     * isDisableName is likewise not refreshed by this setter, so the code and its display text can
     * diverge if only one of them is set.
     */
    public void setIsDisable(final Integer isDisable) {
        this.isDisable = isDisable;
    }

    public Integer getIsDisable() {
        return this.isDisable;
    }

    /**
     * sort is a nullable Integer with no default, so code that orders rows by it has to handle
     * null.
     */
    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return this.sort;
    }

    public String getSpecContent() {
        return this.specContent;
    }

    public void setSpecContent(final String specContent) {
        this.specContent = specContent;
    }


    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public String getEffectiveStatusName() {
        return effectiveStatusName;
    }

    public void setEffectiveStatusName(String effectiveStatusName) {
        this.effectiveStatusName = effectiveStatusName;
    }

    public String getIsDisableName() {
        return isDisableName;
    }

    public void setIsDisableName(String isDisableName) {
        this.isDisableName = isDisableName;
    }

    /**
     * Returned exactly as stored, with no parsing, rounding or currency formatting.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStorge() {
        return storge;
    }

    public void setStorge(String storge) {
        this.storge = storge;
    }

    /**
     * top uses 0 for not pinned and 1 for pinned, and other values are accepted without any check.
     */
    public Integer getTop() {
        return top;
    }

    public void setTop(Integer top) {
        this.top = top;
    }
}
