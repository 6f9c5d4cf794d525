/*
 * Describes one promotional gift line attached to a sale order: the organization, the source order
 * and item the gift came from, the order and item it was linked to after being given, the platform
 * order identifiers, the promotion activity, the discount amount and the gift item and SKU. It
 * extends CanExtensionDto bound to SaleOrderPromotionGiftDtoExtension for extra fields. Lombok
 * supplies every getter and setter, and the class can be built empty and filled, or in one call
 * through the 22-argument constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 销售订单促销赠品明细表
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderPromotionGiftDto", description = "销售订单促销赠品明细表传输对象")
public class SaleOrderPromotionGiftDto extends CanExtensionDto<SaleOrderPromotionGiftDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    /**
     * The four form* fields record where the gift originated, while the two link* fields below
     * record the order and item it was attached to; both sets are plain Long ids with no link
     * checked between them.
     */
    @ApiModelProperty(name = "formOrderId", value = "来源订单id")
    private Long formOrderId;

    @ApiModelProperty(name = "formOrderItemId", value = "来源订单商品行id")
    private Long formOrderItemId;

    @ApiModelProperty(name = "formMainOrderId", value = "来源主订单id")
    private Long formMainOrderId;

    @ApiModelProperty(name = "formMainOrderItemId", value = "来源主订单商品行id")
    private Long formMainOrderItemId;

    @ApiModelProperty(name = "linkMainOrderId", value = "赠送后关联订单id")
    private Long linkMainOrderId;

    @ApiModelProperty(name = "linkMainOrderItemId", value = "赠送后关联订单商品行id")
    private Long linkMainOrderItemId;

    /**
     * The platform order is identified three ways, by a numeric id, an order number and a per-item
     * unique code, each set independently.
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
     * BigDecimal keeps exact decimal amounts; a null here stays null rather than defaulting to
     * zero.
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
     * Also BigDecimal rather than an integer type, so fractional quantities are not excluded by
     * the type.
     */
    @ApiModelProperty(name = "giftItemNum", value = "活动赠品商品数量")
    private BigDecimal giftItemNum;

    @ApiModelProperty(name = "giftSkuId", value = "活动赠品skuId")
    private Long giftSkuId;

    @ApiModelProperty(name = "giftSkuCode", value = "活动赠品sku编码")
    private String giftSkuCode;

    public SaleOrderPromotionGiftDto(){
        //Default Constructor
    }

    /**
     * Assigns all 22 arguments positionally with no checks; the seven consecutive Long ids from
     * formOrderId to platformOrderId still compile when transposed, so callers must match the
     * declaration order exactly.
     */
    public SaleOrderPromotionGiftDto(Long organizationId, String organizationCode, String organizationName,Long formOrderId,Long formOrderItemId,Long formMainOrderId,Long formMainOrderItemId,Long linkMainOrderId,Long linkMainOrderItemId,Long platformOrderId,String platformOrderNo,String platformOrderItemNo,String promotionActivityCode,String promotionActivityName,BigDecimal discountAmount,Long giftItemId,String giftItemName,String giftItemCode,String giftItemType,BigDecimal giftItemNum,Long giftSkuId,String giftSkuCode){
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.formOrderId = formOrderId;
        this.formOrderItemId = formOrderItemId;
        this.formMainOrderId = formMainOrderId;
        this.formMainOrderItemId = formMainOrderItemId;
        this.linkMainOrderId = linkMainOrderId;
        this.linkMainOrderItemId = linkMainOrderItemId;
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderItemNo = platformOrderItemNo;
        this.promotionActivityCode = promotionActivityCode;
        this.promotionActivityName = promotionActivityName;
        this.discountAmount = discountAmount;
        this.giftItemId = giftItemId;
        this.giftItemName = giftItemName;
        this.giftItemCode = giftItemCode;
        this.giftItemType = giftItemType;
        this.giftItemNum = giftItemNum;
        this.giftSkuId = giftSkuId;
        this.giftSkuCode = giftSkuCode;
    }

}
