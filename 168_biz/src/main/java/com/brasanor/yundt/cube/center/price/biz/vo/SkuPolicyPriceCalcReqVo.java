/*
 * Collects everything needed to calculate one SKU's price after a price policy has matched it:
 * ids, the policy date, a gift-box flag, the matched policy, the linked price model in entity and
 * DTO form, three base price items, and a base discount rate. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. A nested hand-written builder fills a single instance
 * field by field for callers that prefer chained calls. Nothing in the class checks that the
 * fields are present or consistent with each other, so the calculating code has to handle any that
 * are null.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceModelRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * sku价格政策匹配后的计算对象
 */
@Data
public class SkuPolicyPriceCalcReqVo implements Serializable {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "policyDate", value = "政策时间")
    private Date policyDate;
    /**
     * The flag is a boxed Integer, so it is null when unset, and the builder stores any value
     * without checking it against the two codes.
     */
    @ApiModelProperty(name = "giftBox", value = "商品礼盒，0-是，1-否")
    private Integer giftBox;
    @ApiModelProperty(name = "pricePolicyEsDto", value = "sku匹配的价格政策")
    private PricePolicyEsDto pricePolicyEsDto;
    /**
     * The price model is held twice, as an entity and as a response DTO. Nothing here keeps the
     * two in step, so code that fills one must decide whether to fill the other.
     */
    @ApiModelProperty(name = "priceModelEo", value = "价格政策关联的价格模型")
    private PriceModelEo priceModelEo;
    @ApiModelProperty(name = "priceModelRespDto", value = "价格政策关联的价格模型")
    private PriceModelRespDto priceModelRespDto;
    /**
     * The three price-item fields below share the type BasePriceItemEo and differ only by field
     * name, so mixing up their setters or builder methods would compile without error.
     */
    @ApiModelProperty(name = "dealerSkuBasePriceEo", value = "经销商制定的零售价")
    private BasePriceItemEo dealerSkuBasePriceEo;
    @ApiModelProperty(name = "brandSkuRetailPriceEo", value = "品牌方制定的零售价")
    private BasePriceItemEo brandSkuRetailPriceEo;
    @ApiModelProperty(name = "brandSkuExchangePriceEo", value = "品牌方制定的礼盒换购价")
    private BasePriceItemEo brandSkuExchangePriceEo;
    /**
     * The rate is stored as a BigDecimal with no scale or range enforced here.
     */
    @ApiModelProperty(name = "prBaseDiscountRespDto", value = "基础扣率")
    private BigDecimal prBaseDiscountReate;

    /**
     * 建造者
     */
    public static class SkuPolicyPriceCalcReqVoBuilder {
        /**
         * The builder writes straight into one instance created in its constructor instead of
         * collecting values first.
         */
        private SkuPolicyPriceCalcReqVo target;

        public SkuPolicyPriceCalcReqVoBuilder() {
            this.target = new SkuPolicyPriceCalcReqVo();
        }

        /**
         * Returns that same instance without a copy. A builder method called after build still
         * changes the object already handed out, and two build calls return the same object.
         */
        public SkuPolicyPriceCalcReqVo build() {
            return this.target;
        }

        /**
         * Each field method assigns directly and returns the builder for chaining. Calling one
         * twice keeps the last value, and fields never set stay null.
         */
        public SkuPolicyPriceCalcReqVoBuilder skuId(Long skuId) {
            this.target.skuId = skuId;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder brandId(Long brandId) {
            this.target.brandId = brandId;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder shopId(Long shopId) {
            this.target.shopId = shopId;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder customerId(Long customerId) {
            this.target.customerId = customerId;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder policyDate(Date policyDate) {
            this.target.policyDate = policyDate;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder giftBox(Integer giftBox) {
            this.target.giftBox = giftBox;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder pricePolicyEsDto(PricePolicyEsDto pricePolicyEsDto) {
            this.target.pricePolicyEsDto = pricePolicyEsDto;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder priceModelEo(PriceModelEo priceModelEo) {
            this.target.priceModelEo = priceModelEo;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder priceModelRespDto(PriceModelRespDto priceModelRespDto) {
            this.target.priceModelRespDto = priceModelRespDto;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder dealerSkuBasePriceEo(BasePriceItemEo dealerSkuBasePriceEo) {
            this.target.dealerSkuBasePriceEo = dealerSkuBasePriceEo;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder brandSkuRetailPriceEo(BasePriceItemEo brandSkuRetailPriceEo) {
            this.target.brandSkuRetailPriceEo = brandSkuRetailPriceEo;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder brandSkuExchangePriceEo(BasePriceItemEo brandSkuExchangePriceEo) {
            this.target.brandSkuExchangePriceEo = brandSkuExchangePriceEo;
            return this;
        }

        public SkuPolicyPriceCalcReqVoBuilder prBaseDiscountReate(BigDecimal prBaseDiscountReate) {
            this.target.prBaseDiscountReate = prBaseDiscountReate;
            return this;
        }
    }
}
