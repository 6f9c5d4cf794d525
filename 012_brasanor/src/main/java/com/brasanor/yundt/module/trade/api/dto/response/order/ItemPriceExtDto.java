package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;

@Data
@ApiModel(value = "ItemPriceExtDto")
public class ItemPriceExtDto {

    @ApiModelProperty(name = "discountPrice")
    private BigDecimal discountPrice;

    @ApiModelProperty(name = "hasDiscountPrice")
    private Boolean hasDiscountPrice;

    @ApiModelProperty(name = "hasLadderPrice")
    private Boolean hasLadderPrice;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "ladderPrices")
    private String ladderPrices;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuShopId")
    private String skuShopId;
}
