/*
 * Carries the special distribution prices for one product in a batch query response. productCode
 * identifies the product, and specialDistributionPrices holds its entries. Each entry is a nested
 * SpecialDistributionPrice that pairs a purchase-quantity range with a distribution price.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ForeignSpecialDistributionPriceRespDto", description = "批量查询国外特殊分销价响应dto")
public class ForeignSpecialDistributionPriceRespDto {

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    /**
     * Nothing here initialises this list, so it may be null as well as empty, and callers that
     * iterate it should allow for both.
     */
    @ApiModelProperty(name = "specialDistributionPrices", value = "分销价列表")
    private List<SpecialDistributionPrice> specialDistributionPrices;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public List<SpecialDistributionPrice> getSpecialDistributionPrices() {
        return specialDistributionPrices;
    }

    public void setSpecialDistributionPrices(List<SpecialDistributionPrice> specialDistributionPrices) {
        this.specialDistributionPrices = specialDistributionPrices;
    }

    /**
     * Declared static so an instance can be created without an enclosing object, which JSON
     * deserialisers such as Jackson require for nested types.
     */
    public static class SpecialDistributionPrice {
        /**
         * Both bounds are Integer rather than int, so either can be null. This class enforces no
         * ordering between the two bounds or between entries in the list.
         */
        @ApiModelProperty(name = "miniPurchaseNum", value = "最小购买数量")
        private Integer miniPurchaseNum;

        @ApiModelProperty(name = "maxPurchaseNum", value = "最大购买数量")
        private Integer maxPurchaseNum;

        @ApiModelProperty(name = "distributionPrice", value = "分销价")
        private BigDecimal distributionPrice;

        public Integer getMiniPurchaseNum() {
            return miniPurchaseNum;
        }

        public void setMiniPurchaseNum(Integer miniPurchaseNum) {
            this.miniPurchaseNum = miniPurchaseNum;
        }

        public Integer getMaxPurchaseNum() {
            return maxPurchaseNum;
        }

        public void setMaxPurchaseNum(Integer maxPurchaseNum) {
            this.maxPurchaseNum = maxPurchaseNum;
        }

        public BigDecimal getDistributionPrice() {
            return distributionPrice;
        }

        public void setDistributionPrice(BigDecimal distributionPrice) {
            this.distributionPrice = distributionPrice;
        }
    }
}
