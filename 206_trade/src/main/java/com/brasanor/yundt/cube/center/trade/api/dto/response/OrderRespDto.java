/*
 * Returns one trade order for order lists and paged queries: identifiers, status, shop, timing,
 * amounts, order lines, and distributor and dealer data. Lombok's @Getter and @Setter generate a
 * public getter and setter for every field at compile time, which is why the class body declares
 * fields only. Adding a field therefore adds its accessors without further code.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 交易订单：订单列表和分页查询返回的订单信息。
 */
@ApiModel(value = "OrderRespDto", description = "交易订单")
@Getter
@Setter
public class OrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "订单id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * shopId is a String here, unlike the Long shopId of OrderDeliveryPlanRespDto, so copying a
     * value between the two needs a type conversion.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "itemType", value = "商品类型")
    private Integer itemType;

    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;

    /**
     * Per its annotation, the address arrives as one JSON text and is not parsed here, so readers
     * must decode it themselves.
     */
    @ApiModelProperty(name = "deliveryAddress", value = "收货地址（json）")
    private String deliveryAddress;

    /**
     * Amounts use BigDecimal so decimal values stay exact. Compare them with compareTo, because
     * equals also weighs scale and treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;

    /**
     * isApplyRefund is a String, not a Boolean, so it holds whatever text the producer writes.
     */
    @ApiModelProperty(name = "isApplyRefund", value = "是否可申请售后")
    private String isApplyRefund;

    /**
     * The generated getter returns the list reference itself, so callers that add or remove lines
     * change this DTO's content.
     */
    @ApiModelProperty(name = "orderItems", value = "订单商品行")
    private List<TradeItemRespDto> orderItems;

    /**
     * extension is free text while extFields is a map. The class keeps them apart and does not
     * fill one from the other.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单人ID")
    private String placeUserId;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "totalItemNum", value = "商品总数")
    private Integer totalItemNum;

    @ApiModelProperty(name = "deliveryType", value = "配送方式")
    private Integer deliveryType;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "distributorCusId", value = "分销商客户ID")
    private Long distributorCusId;

    @ApiModelProperty(name = "distributorCode", value = "分销商编码")
    private String distributorCode;

    @ApiModelProperty(name = "distributorName", value = "分销商名称")
    private String distributorName;

    @ApiModelProperty(name = "distributorCreditCode", value = "分销商统一社会信用代码")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;

    @ApiModelProperty(name = "dealerCreditCode", value = "经销商统一社会信用代码")
    private String dealerCreditCode;

    @ApiModelProperty(name = "jztPushStatus", value = "九州通推送状态")
    private String jztPushStatus;

    @ApiModelProperty(name = "jztPushTime", value = "九州通推送时间")
    private Date jztPushTime;

    @ApiModelProperty(name = "jztPushFailReason", value = "九州通推送失败原因")
    private String jztPushFailReason;
}
