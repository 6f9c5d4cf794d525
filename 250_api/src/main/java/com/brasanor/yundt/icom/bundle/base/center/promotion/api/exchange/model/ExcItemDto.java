/*
 * Describes one item offered in an exchange rule, with its shop, price and name, and its per-SKU
 * details in excSkuDtos. ExcRuleContentDto holds a list of these, and Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ExcItemDto", description = "ExcItemDto")
@Data
public class ExcItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "exchangePrice")
    private BigDecimal exchangePrice;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    /**
     * This is a String here, while FullDecActItem keeps a field of the same name as an Integer, so
     * values must be converted when copied between the two.
     */
    @ApiModelProperty(name = "supportSingleBuy")
    private String supportSingleBuy;

    @ApiModelProperty(name = "excSkuDtos", value = "换购商品规格")
    private List<ExcSkuDto> excSkuDtos;

    /**
     * This is kept apart from the stock values inside excSkuDtos, and nothing in this class
     * derives it from them.
     */
    @ApiModelProperty(name = "totalStock", value = "总库存")
    private Long totalStock;
}
