/*
 * Gathers the order data that ordering, splitting, trial calculation and lookup share: identity
 * and status, buyer and seller, delivery, items and gifts, activity and coupon, amounts, points,
 * rebates, distributor data and flags. Lombok builds the accessors, and usePointDeduct also has
 * two hand-written readers. Nested address, item, extension and activity objects hang off it, and
 * subclasses such as OrderPreviewReqDto add fields on top.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 交易订单请求：下单、拆单、试算和订单查询共用的订单信息。
 */
@ApiModel(value = "OrderReqDto", description = "交易订单请求")
@Getter
@Setter
public class OrderReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "parentOrderNo", value = "父订单号")
    private String parentOrderNo;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * Kept as text: "0" saves and "1" submits, per the label.
     */
    @ApiModelProperty(name = "submitType", value = "提交类型 0 保存 1 提交")
    private String submitType;

    /**
     * Each audit kind is one bit, so by that rule 1 means customer-service review, 2 means finance
     * review and 3 means both (1 | 2); 0 means no review.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    @ApiModelProperty(name = "flowDefId", value = "流程定义id")
    private Long flowDefId;

    @ApiModelProperty(name = "flowType", value = "流程类型")
    private String flowType;

    @ApiModelProperty(name = "userId", value = "下单用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc", value = "用户来源")
    private String userSrc;

    /**
     * memberId is a Long, while userId, customerId, shopId and sellerId are strings, so the ids
     * are not typed alike in this request.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private String shopType;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private String sellerId;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "shippingType", value = "配送方式")
    private String shippingType;

    /**
     * Integer code per the label: 1 means the seller ships and 2 means the manufacturer ships.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，1:商家发货,2:厂家发货")
    private Integer deliveryType;

    @ApiModelProperty(name = "deliveryAddress", value = "收货地址")
    private OrderAddressReqDto deliveryAddress;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;

    /**
     * isCycleBuy and isSplit use 0/1 integers, while isSplitBySys uses Y/N text, so each needs its
     * own comparison.
     */
    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购订单：0否1是")
    private Integer isCycleBuy;

    @ApiModelProperty(name = "isSplit", value = "是否拆单：0否1是")
    private Integer isSplit;

    @ApiModelProperty(name = "isSplitBySys", value = "是否系统拆单：Y是N否")
    private String isSplitBySys;

    /**
     * Order lines and giftItems below share the TradeItemReqDto type; totalItemNum is a separate
     * number and is not derived from this list here.
     */
    @ApiModelProperty(name = "orderItems", value = "订单商品行")
    private List<TradeItemReqDto> orderItems;

    @ApiModelProperty(name = "totalItemNum", value = "商品总数")
    private Integer totalItemNum;

    @ApiModelProperty(name = "extInfos", value = "按店铺的订单扩展信息")
    private List<OrderExtInfoDto> extInfos;

    @ApiModelProperty(name = "activity", value = "参与的活动")
    private OrderActivityInfoJoinReqDto activity;

    /**
     * Starts as true, so activity stock is checked unless the caller sends false; because it is a
     * Boolean, it can also be set to null.
     */
    @ApiModelProperty(name = "activityStockFlag", value = "是否需要校验活动库存")
    private Boolean activityStockFlag = true;

    @ApiModelProperty(name = "couponString", value = "使用的优惠券")
    private String couponString;

    @ApiModelProperty(name = "ruleId", value = "返利使用规则id")
    private Long ruleId;

    /**
     * totalAmount, payAmount and the discount fields are independent BigDecimal values; no sum,
     * such as total minus discount equals pay, is enforced here.
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "discountMargin", value = "优惠差额")
    private BigDecimal discountMargin;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠金额")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠金额")
    private BigDecimal shopDiscountAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "startingPric", value = "起送价")
    private BigDecimal startingPric;

    @ApiModelProperty(name = "offlineAmount", value = "线下余额支付金额")
    private BigDecimal offlineAmount;

    @ApiModelProperty(name = "totalRebateAmount", value = "返利总金额")
    private BigDecimal totalRebateAmount;

    /**
     * integral and totalCashOutPoint are Integer, while totalIntegral below is a Long.
     */
    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;

    @ApiModelProperty(name = "totalCashOutPoint", value = "总返现积分")
    private Integer totalCashOutPoint;

    @ApiModelProperty(name = "totalCashOutAmount", value = "总返现金额")
    private BigDecimal totalCashOutAmount;

    /**
     * The primitive flags from here down default to false, so a request that omits one cannot be
     * told apart from one that sends false.
     */
    @ApiModelProperty(name = "usePointDeduct", value = "是否使用积分抵扣")
    private boolean usePointDeduct;

    @ApiModelProperty(name = "alreadySetPointDeduct", value = "是否已设置积分抵扣")
    private boolean alreadySetPointDeduct;

    @ApiModelProperty(name = "giftAccount", value = "是否使用赠品账户")
    private boolean giftAccount;

    @ApiModelProperty(name = "useExchangeAccount", value = "是否使用换购账户")
    private boolean useExchangeAccount;

    /**
     * Because this is written by hand, Lombok does not generate its own isUsePointDeduct for this
     * field.
     */
    public boolean isUsePointDeduct() {
        return usePointDeduct;
    }

    /**
     * Same value as isUsePointDeduct, for callers that read it as a bean property.
     */
    public boolean getUsePointDeduct() {
        return usePointDeduct;
    }

    @ApiModelProperty(name = "pickupType", value = "自提类型")
    private String pickupType;

    @ApiModelProperty(name = "warehouseSerial", value = "配货仓库编号")
    private String warehouseSerial;

    @ApiModelProperty(name = "freightDes", value = "运费描述")
    private String freightDes;

    @ApiModelProperty(name = "presentPoint", value = "赠送积分")
    private Integer presentPoint;

    @ApiModelProperty(name = "totalIntegral", value = "订单所需积分")
    private Long totalIntegral;

    /**
     * OrderPreviewReqDto also has a field of this name, and its accessors replace these on preview
     * requests.
     */
    @ApiModelProperty(name = "giftItems", value = "赠品")
    private List<TradeItemReqDto> giftItems;

    /**
     * The distributor is described by an id, code, name and credit code; the dealer has only a
     * code and a credit code.
     */
    @ApiModelProperty(name = "distributorCusId", value = "分销商客户id")
    private Long distributorCusId;

    @ApiModelProperty(name = "distributorCode", value = "分销商编码")
    private String distributorCode;

    @ApiModelProperty(name = "distributorName", value = "分销商名称")
    private String distributorName;

    @ApiModelProperty(name = "distributorCreditCode", value = "分销商信用代码")
    private String distributorCreditCode;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;

    @ApiModelProperty(name = "dealerCreditCode", value = "经销商信用代码")
    private String dealerCreditCode;

    @ApiModelProperty(name = "deviceType", value = "设备类型")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "卖家来源")
    private String sellerSrc;

    @ApiModelProperty(name = "placeUserId", value = "下单人ID")
    private String placeUserId;

    @ApiModelProperty(name = "payUserId", value = "付款人ID")
    private String payUserId;

    /**
     * A single string rather than a structure, so its format is left to the code that fills it and
     * the code that reads it.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额明细")
    private String amountDetail;

    @ApiModelProperty(name = "mktChannel", value = "营销渠道")
    private String mktChannel;

    /**
     * busType is an Integer, while bizType above is a String; they are separate fields.
     */
    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;

    /**
     * Also redeclared in OrderPreviewReqDto, where isDeduction and setDeduction reach that copy
     * instead of this one.
     */
    @ApiModelProperty(name = "deduction", value = "是否抵扣")
    private boolean deduction;

    @ApiModelProperty(name = "useRebateDeduct", value = "是否使用返利抵扣")
    private boolean useRebateDeduct;
}
