/*
 * An item view for an activity: a count, SKU name and id, a selfItem code, an image, item id and
 * name, a sell price and stock.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "XCXActivityItemDto")
public class XCXActivityItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "num")
    private Long num;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    /**
     * selfItem is an Integer here but a Boolean in ReturnGiftRuleContent, so copying between the
     * two needs an explicit conversion.
     */
    @ApiModelProperty(name = "selfItem")
    private Integer selfItem;

    @ApiModelProperty(name = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "stock")
    private Long stock;
}
