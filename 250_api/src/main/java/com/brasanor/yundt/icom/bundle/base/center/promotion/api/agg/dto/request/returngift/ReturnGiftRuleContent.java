/*
 * One threshold row of a return-gift rule. It holds a BigDecimal threshold and unit code, a flag
 * for whether the bought item itself is the gift, the GItem gift list, gift counts, a postage
 * flag, points and a logic code. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift;

import java.math.BigDecimal;
import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ReturnGiftRuleContent")
public class ReturnGiftRuleContent implements java.io.Serializable {

    @ApiModelProperty(name = "threshold")
    private BigDecimal threshold;

    @ApiModelProperty(name = "selfItem")
    private Boolean selfItem;

    @ApiModelProperty(name = "giftItems")
    private List<GItem> giftItems;

    @ApiModelProperty(name = "giftNum")
    private Long giftNum;

    @ApiModelProperty(name = "unit")
    private Integer unit;

    @ApiModelProperty(name = "postage")
    private Boolean postage;

    @ApiModelProperty(name = "points")
    private BigDecimal points;

    /**
     * A plain String beside the typed giftItems list. Nothing here keeps the two consistent.
     */
    @ApiModelProperty(name = "giftItem")
    private String giftItem;

    @ApiModelProperty(name = "totalGiftNum")
    private Long totalGiftNum;

    @ApiModelProperty(name = "logic")
    private Integer logic;
}
