/*
 * Binds a tag to an item, and optionally to one sku of that item. The same shape serves both
 * create and update, told apart only by whether id is set.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemTagReqDto", description = "商品标签请求参数Dto")
public class ItemTagReqDto extends BaseReqDto {

    /**
     * No constraint checks this field, so the caller must keep the rule of null on create and set
     * on update.
     */
    @ApiModelProperty(name = "id", value = "主键id，新增时选填，修改时必填")
    private Long id;

    @NotNull(message = "标签id不能为空")
    @ApiModelProperty(name = "tagId", value = "标签ID，必填")
    private Long tagId;

    /**
     * Like tagId, the null check runs only when a Bean Validation validator is applied; skuId
     * below has no such check.
     */
    @NotNull(message = "商品id不能为空")
    @ApiModelProperty(name = "itemId", value = "商品ID，必填")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "规格ID，选填")
    private Long skuId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
