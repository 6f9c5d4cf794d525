/*
 * Carries a price-policy lookup: SKU lines in skuList, customer selectors, organization, price
 * category and type filters, and a policy code and date. Lombok generates the accessors except
 * getQueryCustIds, which is written by hand. That getter picks the customer list to query from
 * three fields in priority order. The nested ItemSkuPriceReqDto is one SKU line with its shop,
 * item and current sell price.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通用价格查询请求：按商品 sku、客户、价格大类与价格类型查询生效的价格政策
 */
@Data
@ApiModel(value = "CommunalPriceQueryReqDto", description = "通用价格查询请求")
public class CommunalPriceQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuList", value = "查询的商品sku列表")
    private List<ItemSkuPriceReqDto> skuList;

    @ApiModelProperty(name = "custId", value = "客户id")
    private Long custId;

    @ApiModelProperty(name = "customerIds", value = "客户id列表")
    private List<Long> customerIds;

    @ApiModelProperty(name = "queryCustIds", value = "实际查询的客户id列表")
    private List<Long> queryCustIds;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "priceCategoryCode", value = "价格大类编码")
    private String priceCategoryCode;

    @ApiModelProperty(name = "priceTypeIdList", value = "价格类型id列表")
    private List<Long> priceTypeIdList;

    @ApiModelProperty(name = "policyCode", value = "价格政策编码")
    private String policyCode;

    @ApiModelProperty(name = "policyDate", value = "政策生效的时间点，默认当前时间")
    private Date policyDate;

    @ApiModelProperty(name = "onlyBestMatch", value = "是否只取最优匹配（1是，0否）")
    private Integer onlyBestMatch;

    /**
     * 实际查询的客户：未直接给出时取客户id列表，再取客户id（调用方设置的是 customerIds 或 custId）
     */
    public List<Long> getQueryCustIds() {
        // Example: with queryCustIds null and customerIds [5,7], the method returns that same list
        // object, not a copy. An empty customerIds falls through to the custId check.
        if (queryCustIds == null && customerIds != null && !customerIds.isEmpty()) {
            return customerIds;
        }
        // Example: with only custId 9 set, the method builds a new one-element list [9]. If custId
        // is also null, the method returns null.
        if (queryCustIds == null && custId != null) {
            List<Long> custIds = new ArrayList<>();
            custIds.add(custId);
            return custIds;
        }
        return queryCustIds;
    }

    /**
     * 查询的商品sku
     */
    @Data
    @ApiModel(value = "ItemSkuPriceReqDto", description = "通用价格查询的商品sku")
    public static class ItemSkuPriceReqDto {

        @ApiModelProperty(name = "shopId", value = "店铺id")
        private Long shopId;

        @ApiModelProperty(name = "itemId", value = "商品id")
        private Long itemId;

        @ApiModelProperty(name = "skuId", value = "skuId")
        private Long skuId;

        /**
         * BigDecimal keeps the sell price as an exact decimal, with no binary floating-point
         * rounding.
         */
        @ApiModelProperty(name = "skuSellPrice", value = "sku 销售价")
        private java.math.BigDecimal skuSellPrice;
    }
}
