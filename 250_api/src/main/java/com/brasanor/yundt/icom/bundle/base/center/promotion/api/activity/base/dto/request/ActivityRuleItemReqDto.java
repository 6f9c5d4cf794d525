/*
 * Carries one item row of an activity rule. It names the shop, item and SKU by id, and the item
 * and SKU also by code, together with a price, a quantity, a subtype and an attribute string.
 * Lombok's @Data writes the accessors and builds equals and hashCode over all twelve fields, id
 * included.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityRuleItemReqDto", description = "ActivityRuleItemReqDto")
@Data
public class ActivityRuleItemReqDto implements java.io.Serializable {

    /**
     * Its annotation marks this as the rule item id used when an existing row is modified.
     */
    @ApiModelProperty(name = "id", value = "修改时的规则商品id")
    private Long id;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "num")
    private Long num;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "attr")
    private String attr;
}
