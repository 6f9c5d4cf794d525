/*
 * One gift item listed in ReturnGiftRuleContent.giftItems. It holds shop, item and SKU identity,
 * sell and retail prices, stock, a subType code, an attr string, the quantity num and a total gift
 * count. Lombok @Data generates the accessors, equals and hashCode over all fourteen fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "GItem")
public class GItem implements java.io.Serializable {

    @ApiModelProperty(name = "num")
    private Long num;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "stock")
    private Long stock;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "attr")
    private String attr;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    /**
     * Shares its name with ReturnGiftRuleContent.totalGiftNum, but the two are set separately.
     */
    @ApiModelProperty(name = "totalGiftNum")
    private Long totalGiftNum;
}
