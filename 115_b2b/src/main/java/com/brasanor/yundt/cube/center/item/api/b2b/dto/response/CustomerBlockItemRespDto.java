/*
 * Carries, for one item, the SKUs a customer is blocked from buying; it is a plain bean whose
 * getters and setters hold no logic, with Swagger annotations for the API docs.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 客户屏蔽商品响应dto
 */
@ApiModel(value = "CustomerBlockItemRespDto", description = "客户屏蔽商品响应 dto")
public class CustomerBlockItemRespDto {

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * Per its Swagger text, true means every SKU under the item is blocked and false means only
     * some are; as a Boolean it can also be null, so unboxing it without a check can throw.
     */
    @ApiModelProperty(name = "flag", value = "标识，true为商品下的sku全部屏蔽，false为部分屏蔽")
    private Boolean flag;

    @ApiModelProperty(name = "skuIds", value = "skuid集合")
    private List<Long> skuIds;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public List<Long> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Long> skuIds) {
        this.skuIds = skuIds;
    }
}
