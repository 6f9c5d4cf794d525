/*
 * Returns, per item and shop, the rights id and stackable activity ids together with each SKU's
 * retail price and rights price; the type is described as the minimum discount price. The nested
 * RightsSkuRespDto setters round both prices to two decimal places on the way in, so any value set
 * through them is always stored rounded. All other accessors store and return values unchanged.
 * Unlike the other rights response types alongside it, this class does not extend BaseRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "RightsItemRespDto", description = "最小折扣价Dto")
public class RightsItemRespDto {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "rightsId", value = "权益id")
    private Long rightsId;

    /**
     * A comma-separated string of the ids of activities that stack with this rights id.
     */
    @ApiModelProperty(name = "activityIds", value = "活动叠加的id（多选逗号分隔）")
    private String activityIds;

    @ApiModelProperty(name = "skuQueryReqDtos", value = "权益SKU查询Dto")
    private List<RightsSkuRespDto> skuQueryRespDtos;

    /**
     * Holds the price pair for one SKU. Both prices are in yuan as Double, unlike the fen-based
     * memberPrice on spec rows.
     */
    public static class RightsSkuRespDto {

        @ApiModelProperty(name = "skuId", value = "规格id")
        private Long skuId;

        @ApiModelProperty(name = "price", value = "零售价（单位：元）")
        private Double price;

        @ApiModelProperty(name = "rightsPrice", value = "权益价格（单位：元）")
        private Double rightsPrice;

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Double getPrice() {
            return price;
        }

        /**
         * BigDecimal.valueOf(double) takes the double's canonical decimal string, then rounds HALF_UP to two
         * places, e.g. 19.996 becomes 20.0 and 3.14159 becomes 3.14. A null argument throws
         * NullPointerException on unboxing.
         */
        public void setPrice(Double price) {
            BigDecimal temp = BigDecimal.valueOf(price);
            this.price = temp.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        public Double getRightsPrice() {
            return rightsPrice;
        }

        /**
         * Applies the same two-place HALF_UP rounding as setPrice, so 8.125 becomes 8.13 and 7.0
         * stays 7.0. A null argument fails on unboxing before the field is changed.
         */
        public void setRightsPrice(Double rightsPrice) {
            BigDecimal temp = BigDecimal.valueOf(rightsPrice);
            this.rightsPrice = temp.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        }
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

    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public List<RightsSkuRespDto> getSkuQueryRespDtos() {
        return skuQueryRespDtos;
    }

    /**
     * Stores the caller's list as given. Rounding happens only inside each RightsSkuRespDto, not
     * here.
     */
    public void setSkuQueryRespDtos(List<RightsSkuRespDto> skuQueryRespDtos) {
        this.skuQueryRespDtos = skuQueryRespDtos;
    }
}
