/*
 * Carries one recommended item together with its brand and the leaf and parent categories it sits
 * under, as eight nullable fields with plain accessors. It is Serializable through BaseRespDto.
 * The fields are independent: setting a leaf category does not fill in the parent, and nothing
 * checks that the parent id is the leaf's real parent, so the caller must set each pair.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>ItemRecommendRespDto</p>
 * @description 商品推荐dto
 */
@ApiModel(value = "ItemRecommendRespDto", description = "商品推荐dto")
public class ItemRecommendRespDto extends BaseRespDto {
    /**
     * 叶节点分类id
     */
    @ApiModelProperty(name = "categoryLeafId", value = "叶节点分类id")
    private Long categoryLeafId;
    /**
     * 叶节点分类名称
     */
    @ApiModelProperty(name = "categoryLeafName", value = "叶节点分类名称")
    private String categoryLeafName;
    /**
     * 父节点分类id
     */
    @ApiModelProperty(name = "categoryParentId", value = "父节点分类id")
    private Long categoryParentId;
    /**
     * 父节点分类名称
     */
    @ApiModelProperty(name = "categoryParentName", value = "父节点分类名称")
    private String categoryParentName;
    /**
     * 品牌Id
     */
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    /**
     * 品牌名称
     */
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * The leaf id and name are separate fields; updating one leaves the other untouched, so change
     * both together to keep a row consistent.
     */
    public Long getCategoryLeafId() {
        return categoryLeafId;
    }

    public void setCategoryLeafId(Long categoryLeafId) {
        this.categoryLeafId = categoryLeafId;
    }

    public String getCategoryLeafName() {
        return categoryLeafName;
    }

    public void setCategoryLeafName(String categoryLeafName) {
        this.categoryLeafName = categoryLeafName;
    }

    public Long getCategoryParentId() {
        return categoryParentId;
    }

    public void setCategoryParentId(Long categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    public String getCategoryParentName() {
        return categoryParentName;
    }

    public void setCategoryParentName(String categoryParentName) {
        this.categoryParentName = categoryParentName;
    }

    public Long getBrandId() {
        return brandId;
    }

    /**
     * brandId is a Long; passing null clears it, and nothing ties it to brandName.
     */
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getItemId() {
        return itemId;
    }

    /**
     * Unlike ItemRankingRespDto, whose itemId is a String, this id is a Long, so a value like 42
     * must be converted with Long.valueOf or toString when copying between them.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
