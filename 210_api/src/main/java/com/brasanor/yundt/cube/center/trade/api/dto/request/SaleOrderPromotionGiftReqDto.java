/*
 * Carries one promotion gift line of a sales order as a request payload: the owning organization,
 * the source order and item the gift came from, the order and item it is linked to after being
 * given, the platform order identifiers, the promotion activity, and the gift item and SKU. Lombok
 * generates the getters and setters, and the Swagger annotations describe each field for the API
 * docs; the class has no logic or validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * 销售订单促销赠品明细表Eo对象请求对象
 * 
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderPromotionGiftReqDto", description = "销售订单促销赠品明细表Eo对象")
public class SaleOrderPromotionGiftReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * The form-prefixed ids point at the order and order item the gift originates from, while the
     * pair below points at the source at main order level.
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
     * The link pair records where the gift ended up after being given, separate from the source
     * ids above.
     */
    @ApiModelProperty(name = "linkMainOrderId", value = "赠送后关联订单id")
    private Long linkMainOrderId;
    @ApiModelProperty(name = "linkMainOrderItemId", value = "赠送后关联订单商品行id")
    private Long linkMainOrderItemId;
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
     * BigDecimal keeps the discount amount exact and avoids binary floating-point rounding.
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
     * The quantity is a BigDecimal rather than an integer, so fractional counts can be held.
     */
    @ApiModelProperty(name = "giftItemNum", value = "活动赠品商品数量")
    private BigDecimal giftItemNum;
    /**
     * The SKU id and code identify the gift at SKU level, alongside the item-level id, name, code
     * and type above.
     */
    @ApiModelProperty(name = "giftSkuId", value = "活动赠品skuId")
    private Long giftSkuId;
    @ApiModelProperty(name = "giftSkuCode", value = "活动赠品sku编码")
    private String giftSkuCode;

}
