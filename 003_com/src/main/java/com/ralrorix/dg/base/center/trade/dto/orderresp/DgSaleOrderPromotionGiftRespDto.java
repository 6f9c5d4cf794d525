/*
 * Response DTO for one promotion gift line on a sales order. It records where the gift came from
 * (the source order, the source main order and their item rows), which order it was linked to
 * after being given, the platform order references, the promotion activity, and the gift item and
 * SKU details. Lombok generates only getters and setters here. The Swagger annotations document
 * each field for the API.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 销售订单促销赠品明细表 应答Dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderPromotionGiftRespDto", description = "销售订单促销赠品明细表Eo对象")
public class DgSaleOrderPromotionGiftRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    /**
     * Source references come in two levels: first the order and item row the gift was produced
     * from, then the main order and its item row.
     */
    @ApiModelProperty(name = "formOrderId", value = "来源订单id")
    private Long formOrderId;

    @ApiModelProperty(name = "formOrderItemId", value = "来源订单商品行id")
    private Long formOrderItemId;

    @ApiModelProperty(name = "formMainOrderId", value = "来源主订单id")
    private Long formMainOrderId;

    @ApiModelProperty(name = "formMainOrderItemId", value = "来源主订单商品行id")
    private Long formMainOrderItemId;

    /**
     * The link pair points to the order and item row the gift was attached to after it was given,
     * as distinct from the source pairs above.
     */
    @ApiModelProperty(name = "linkMainOrderId", value = "赠送后关联订单id")
    private Long linkMainOrderId;

    @ApiModelProperty(name = "linkMainOrderItemId", value = "赠送后关联订单商品行id")
    private Long linkMainOrderItemId;

    /**
     * The platform order is carried both as a numeric id and as a string order number, plus a
     * string code identifying the item row on the platform.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;

    @ApiModelProperty(name = "promotionActivityName", value = "促销活动编码")
    private String promotionActivityName;

    /**
     * BigDecimal keeps the discount as an exact decimal money value, with no floating-point
     * rounding.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "giftItemId", value = "活动赠品商品ID")
    private Long giftItemId;

    @ApiModelProperty(name = "giftItemName", value = "活动赠品商品名称")
    private String giftItemName;

    @ApiModelProperty(name = "giftItemCode", value = "活动赠品商品编码")
    private String giftItemCode;

    @ApiModelProperty(name = "giftItemType", value = "活动赠品商品类型")
    private String giftItemType;

    /**
     * The quantity is a BigDecimal rather than an integer, so non-whole quantities can be carried.
     */
    @ApiModelProperty(name = "giftItemNum", value = "活动赠品商品数量")
    private BigDecimal giftItemNum;

    /**
     * SKU-level identifiers sit alongside the item-level id and code above; the two are set
     * independently.
     */
    @ApiModelProperty(name = "giftSkuId", value = "活动赠品skuId")
    private Long giftSkuId;

    @ApiModelProperty(name = "giftSkuCode", value = "活动赠品sku编码")
    private String giftSkuCode;
}
