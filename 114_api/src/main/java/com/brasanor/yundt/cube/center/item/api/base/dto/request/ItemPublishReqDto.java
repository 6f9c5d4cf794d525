/*
 * Request to publish a single item, identified by itemId, on top of the BaseReqDto fields.
 * Validation rejects it when itemId is null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ItemPublishReqDto", description = "商品发布信息")
public class ItemPublishReqDto extends BaseReqDto {
    /**
     * 商品id
     */
    @NotNull(message = "itemId不能为null")
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
