/*
 * Carries one order synced for a member: who placed it, the shop, platform and channel,
 * order-level amounts and promotions, its item lines as nested TradeItem objects, and any refund
 * data. Lombok @Data generates the accessors, and @EqualsAndHashCode(callSuper = false) leaves
 * inherited RequestDto fields out of equals and hashCode, so two instances that differ only there
 * compare equal.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 同步的订单信息（会员编号、订单号、店铺、平台、活动id、商品行、退款信息）
 */
@ApiModel(value = "TradeInfoReqDto", description = "TradeInfoReqDto")
@Data
@EqualsAndHashCode(callSuper = false)
public class TradeInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "memberSourceCode", value = "会员来源（o2o渠道）")
    private String memberSourceCode;

    @ApiModelProperty(name = "tradeCode", value = "外部订单号")
    private String tradeCode;

    @ApiModelProperty(name = "innerTradeCode", value = "内部订单号")
    private String innerTradeCode;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "platCode", value = "提交平台编码")
    private String platCode;

    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    @ApiModelProperty(name = "discountAmount", value = "商户手动优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "freight", value = "运费")
    private BigDecimal freight;

    /**
     * These are order-level promotion ids; each TradeItem holds its own promotionIds for
     * line-level ones.
     */
    @ApiModelProperty(name = "promotionIds", value = "订单级别的活动id")
    private List<String> promotionIds;

    @ApiModelProperty(name = "tradeItems", value = "商品行")
    private List<TradeItem> tradeItems;

    /**
     * Elements are untyped Object; its description says a non-empty list marks a refund order.
     */
    @ApiModelProperty(name = "refundInfos", value = "退款信息，有则为退款订单")
    private List<Object> refundInfos;

    @Data
    public static class TradeItem {

        @ApiModelProperty(name = "orderLineId", value = "订单行id")
        private String orderLineId;

        @ApiModelProperty(name = "itemCode", value = "商品编码")
        private String itemCode;

        /**
         * Its description says that, when present, this value stands in for the item id sent to
         * the promotion engine.
         */
        @ApiModelProperty(name = "CKDName", value = "CKD名称，有则作为活动引擎的商品id")
        private String CKDName;

        /**
         * Its description marks gift lines with the value GIFT.
         */
        @ApiModelProperty(name = "itemType", value = "商品类型，GIFT为赠品")
        private String itemType;

        @ApiModelProperty(name = "itemSku", value = "sku")
        private String itemSku;

        /**
         * The quantity is a BigDecimal, so it can hold fractional amounts.
         */
        @ApiModelProperty(name = "itemNum", value = "数量")
        private BigDecimal itemNum;

        @ApiModelProperty(name = "itemPrice", value = "单价")
        private BigDecimal itemPrice;

        @ApiModelProperty(name = "payAmount", value = "实付金额")
        private BigDecimal payAmount;

        @ApiModelProperty(name = "promotionIds", value = "商品行参与的活动id")
        private List<String> promotionIds;
    }
}
