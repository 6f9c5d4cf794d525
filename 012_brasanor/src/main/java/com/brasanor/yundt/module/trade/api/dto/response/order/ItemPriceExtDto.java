/*
 * Price view of one SKU: retail price, an optional discount price and an optional list of
 * quantity-tier prices, each flagged by a boolean. ItemSkuListRespDto extends this type, so SKU
 * list responses inherit every field declared here.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;
import java.util.List;

@Data
@ApiModel(value = "ItemPriceExtDto")
public class ItemPriceExtDto {

    @ApiModelProperty(name = "discountPrice")
    private BigDecimal discountPrice;

    /**
     * A primitive boolean defaults to false when never set; Lombok names its getter
     * isHasDiscountPrice.
     */
    @ApiModelProperty(name = "hasDiscountPrice")
    private boolean hasDiscountPrice;

    @ApiModelProperty(name = "hasLadderPrice")
    private boolean hasLadderPrice;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "ladderPrices")
    private List<LadderPrice> ladderPrices;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuShopId")
    private Long skuShopId;

    /**
     * One tier of ladderPrices: a lower and an upper count paired with a price; the bean itself
     * does no range checks.
     */
    @Data
    public static class LadderPrice {

        @ApiModelProperty(name = "lower")
        private Integer lower;

        @ApiModelProperty(name = "upper")
        private Integer upper;

        @ApiModelProperty(name = "price")
        private BigDecimal price;
    }
}
