/*
 * Holds one threshold tier of a return-gift rule and lists what the buyer receives: other items in
 * giftItems, optionally the purchased item itself with its own count and cap, points, and a
 * postage flag. Lombok's @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 满赠内容（一层门槛）
 */
@Data
public class ReturnGiftContent {

    @ApiModelProperty(name = "threshold", value = "门槛")
    private BigDecimal threshold;

    @ApiModelProperty(name = "unit", value = "单位：1 元，2 件")
    private Integer unit;

    @ApiModelProperty(name = "logic", value = "促销逻辑：2 满足一层后不再匹配后续")
    private Integer logic;

    @ApiModelProperty(name = "giftItems", value = "赠品")
    private List<GiftItem> giftItems;

    /**
     * giftNum and totalGiftNum below apply only to the purchased item itself. Each GiftItem in
     * giftItems keeps its own num and totalGiftNum.
     */
    @ApiModelProperty(name = "selfItem", value = "是否赠送商品本身")
    private Boolean selfItem;

    @ApiModelProperty(name = "giftNum", value = "赠送商品本身的数量")
    private Long giftNum;

    @ApiModelProperty(name = "totalGiftNum", value = "赠送商品本身的总数上限")
    private Long totalGiftNum;

    @ApiModelProperty(name = "points", value = "返赠积分")
    private BigDecimal points;

    @ApiModelProperty(name = "postage")
    private Boolean postage;

    @ApiModelProperty(name = "giftItem")
    private String giftItem;
}
