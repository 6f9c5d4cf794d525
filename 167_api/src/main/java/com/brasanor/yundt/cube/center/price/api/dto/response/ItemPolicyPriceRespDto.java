/*
 * Returns a resolved policy price for one SKU, customer and shop, together with what produced it:
 * the applied price policy, ladder and discount prices, price limits with an out-of-range flag,
 * the adjustment application and the validity dates. LadderPrice rows pair Integer bounds with a
 * price, and extFields carries extra untyped values.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.SkuPolicyPriceReplaceInfoDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * ItemPolicyPriceRespDto
 */
@Data
@ApiModel(value = "ItemPolicyPriceRespDto", description = "ItemPolicyPriceRespDto")
public class ItemPolicyPriceRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "custId", value = "custId")
    private String custId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "weight", value = "weight")
    private Integer weight;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "pricePolicyDate", value = "pricePolicyDate")
    private Date pricePolicyDate;

    /**
     * The Boolean fields may be null. Unboxing one in a condition such as if
     * (dto.getHasLadderPrice()) then throws NullPointerException, so compare with
     * Boolean.TRUE.equals instead.
     */
    @ApiModelProperty(name = "hasLadderPrice", value = "hasLadderPrice")
    private Boolean hasLadderPrice;

    /**
     * Set independently of hasLadderPrice, so check both the flag and the list.
     */
    @ApiModelProperty(name = "ladderPrices", value = "ladderPrices")
    private List<ItemPolicyPriceRespDto.LadderPrice> ladderPrices;

    @ApiModelProperty(name = "hasDiscountPrice", value = "hasDiscountPrice")
    private Boolean hasDiscountPrice;

    /**
     * Set independently of hasDiscountPrice and of price, and nothing here relates the three.
     */
    @ApiModelProperty(name = "discountPrice", value = "discountPrice")
    private BigDecimal discountPrice;

    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "itemSkuDiscountRespDto", value = "itemSkuDiscountRespDto")
    private ItemSkuDiscountRespDto itemSkuDiscountRespDto;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "basePriceSetType", value = "basePriceSetType")
    private Integer basePriceSetType;

    /**
     * The limit pair and skuOutOfLimitRange are stored, not computed. This class never compares
     * price against the limits.
     */
    @ApiModelProperty(name = "skuPriceLowerLimit", value = "skuPriceLowerLimit")
    private BigDecimal skuPriceLowerLimit;

    @ApiModelProperty(name = "skuPriceUpperLimit", value = "skuPriceUpperLimit")
    private BigDecimal skuPriceUpperLimit;

    @ApiModelProperty(name = "skuPolicyPriceReplaceInfoDtoList", value = "skuPolicyPriceReplaceInfoDtoList")
    private List<SkuPolicyPriceReplaceInfoDto> skuPolicyPriceReplaceInfoDtoList;

    @ApiModelProperty(name = "skuOutOfLimitRange", value = "skuOutOfLimitRange")
    private Boolean skuOutOfLimitRange;

    @ApiModelProperty(name = "categoryCode", value = "categoryCode")
    private String categoryCode;

    @ApiModelProperty(name = "pricePolicyId", value = "pricePolicyId")
    private Long pricePolicyId;

    @ApiModelProperty(name = "pricePolicyName", value = "pricePolicyName")
    private String pricePolicyName;

    @ApiModelProperty(name = "pricePolicyCode", value = "pricePolicyCode")
    private String pricePolicyCode;

    @ApiModelProperty(name = "sellerOrgId", value = "sellerOrgId")
    private Long sellerOrgId;

    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    /**
     * An Integer, not a Boolean, and stored next to invalidTime with no check linking the two.
     */
    @ApiModelProperty(name = "longTermValid", value = "longTermValid")
    private Integer longTermValid;

    @ApiModelProperty(name = "adjustApplyId", value = "adjustApplyId")
    private Long adjustApplyId;

    @ApiModelProperty(name = "priceLimitPolicyId", value = "priceLimitPolicyId")
    private Long priceLimitPolicyId;

    @ApiModelProperty(name = "priceLimitPolicyCode", value = "priceLimitPolicyCode")
    private String priceLimitPolicyCode;

    @ApiModelProperty(name = "skuLimitControlType", value = "skuLimitControlType")
    private Integer skuLimitControlType;

    @ApiModelProperty(name = "adjustApplyCode", value = "adjustApplyCode")
    private String adjustApplyCode;

    /**
     * One ladder row. It implements Serializable so that rows in ladderPrices can go through Java
     * serialization with the enclosing object, which would otherwise throw
     * NotSerializableException.
     */
    @Data
    public static class LadderPrice implements java.io.Serializable {

        /**
         * Either bound may be null. Nothing here checks that lower is at most upper or says
         * whether a bound is inclusive.
         */
        @ApiModelProperty(name = "lower", value = "lower")
        private Integer lower;

        @ApiModelProperty(name = "upper", value = "upper")
        private Integer upper;

        @ApiModelProperty(name = "price", value = "price")
        private BigDecimal price;
    }

    /**
     * Declared after the nested class but still an instance field of the outer object. The values
     * are untyped Objects, so readers must check types and cast them themselves.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;
}
