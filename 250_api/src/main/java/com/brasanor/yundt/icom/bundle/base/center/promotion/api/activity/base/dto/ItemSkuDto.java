/*
 * Shared description of a SKU in an activity context: its item, shop and shop organisation, the
 * activity and template it falls under, and that activity's price, discount and tag. Lombok @Data
 * generates accessors plus equals and hashCode over all twelve fields. Two instances are therefore
 * equal only when every field matches, so an activityPrice of 10.0 against 10.00 makes them
 * unequal.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemSkuDto", description = "ItemSkuDto")
@Data
public class ItemSkuDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "promotionMethod")
    private Integer promotionMethod;

    @ApiModelProperty(name = "activityTemplateId")
    private Long activityTemplateId;

    @ApiModelProperty(name = "activityPrice")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "activityTag")
    private String activityTag;

    /**
     * This is an Integer flag, 0 or 1 per its description, rather than a boolean. Nothing here
     * rejects other values or null, and the same holds for ifExchange.
     */
    @ApiModelProperty(name = "isCombinedPackage", value = "是否组合包商品，0否，1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "shopOrgId")
    private Long shopOrgId;

}
