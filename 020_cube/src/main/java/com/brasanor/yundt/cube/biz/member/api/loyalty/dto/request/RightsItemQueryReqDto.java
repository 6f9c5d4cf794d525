/*
 * Identifies one item, and optionally a member and shop, plus a list of SKU queries, for looking
 * up rights that apply to that item. Unlike most request DTOs here it does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 权益定义自定义查询Dto
 * </p>
 *
 */
@ApiModel(value="RightsItemQueryReqDto", description="权益自定义查询Dto")
public class RightsItemQueryReqDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * Required when validation runs, since the lookup is keyed by item.
     */
    @NotNull
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @NotNull
    @ApiModelProperty(name = "skuQueryReqDtos", value = "权益SKU查询Dto")
    private List<RightsSkuQueryReqDto> skuQueryReqDtos;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public List<RightsSkuQueryReqDto> getSkuQueryReqDtos() {
        return skuQueryReqDtos;
    }

    public void setSkuQueryReqDtos(List<RightsSkuQueryReqDto> skuQueryReqDtos) {
        this.skuQueryReqDtos = skuQueryReqDtos;
    }
}
