/*
 * Holds the filter for looking up distribution records of one SKU in one shop, optionally narrowed
 * to a sharing user and a placing user.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="ShareDistributionQueryReqDto", description="商品分销记录查询Dto")
public class ShareDistributionQueryReqDto {

    @ApiModelProperty(name = "shareUserId", value = "商品分销人id")
    private String shareUserId;

    @ApiModelProperty(name = "placeUserId", value = "用户id")
    private String placeUserId;

    /**
     * required = true only affects the API docs; unlike skuId, a null shopId is not caught by bean
     * validation.
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID",required = true)
    private Long shopId;

    /**
     * Checked only when a Bean Validation run covers this object, which then reports "SKU id must
     * not be empty" for a null value.
     */
    @NotNull(message = "商品skuId不能为空")
    private Long skuId;

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
