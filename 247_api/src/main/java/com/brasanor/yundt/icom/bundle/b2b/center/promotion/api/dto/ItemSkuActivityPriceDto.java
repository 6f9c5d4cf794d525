/*
 * Ties one SKU in a shop, item and customer context to an activity, carrying the normal sell price
 * next to the activity price, discount, promotion method, tag and remaining stock.
 * ActivityPriceBranchQueryReqDto uses it as its list element, so one request carries many SKUs.
 * Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "ItemSkuActivityPriceDto", description = "商品sku活动价格Dto")
public class ItemSkuActivityPriceDto extends RequestDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * The prices and the discount are BigDecimal, which keeps decimal amounts exact. Compare them
     * with compareTo, because equals also compares scale: 1.0 and 1.00 count as different under
     * equals.
     */
    @ApiModelProperty(name = "sellPrice", value = "销售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "activityPrice", value = "活动价")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式")
    private Integer promotionMethod;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

    @ApiModelProperty(name = "activityTag", value = "活动标签")
    private String activityTag;

    @ApiModelProperty(name = "remainingStock", value = "活动剩余库存")
    private Long remainingStock;
}
