/*
 * Carries one order's data back to callers as a flat response object, with no behaviour of its own
 * beyond what Lombok's @Data generates: getters, setters, equals, hashCode and toString over every
 * field. Money is held as BigDecimal, timestamps as java.util.Date, and flags and codes as boxed
 * Integer or String. Any field can therefore be null when nothing set it, and values move in and
 * out only through the generated accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The generated equals and hashCode use every field, including id, so two instances describing the
 * same order are unequal if any single field differs, even an amount written with a different
 * scale.
 */
@Data
public class SmallBPerformOrderRespDto {
    private Long id;
    private Long flowDefId;
    @ApiModelProperty(name = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;
    @ApiModelProperty(name = "订单流水号")
    private String orderNo;
    @ApiModelProperty(name = "第三方订单流水号")
    private String thirdOrderNo;
    @ApiModelProperty(name = "原始单号")
    private String origOrderNo;
    @ApiModelProperty(name = "第三方父订单号")
    private String thirdParentOrderNo;
    /**
     * parentOrderNo is a String, so the top-level marker must be matched as the text "0", not the
     * number 0.
     */
    @ApiModelProperty(name = "父订单号，0 表示顶级订单")
    private String parentOrderNo;
    @ApiModelProperty(name = "渠道订单号")
    private String saleChannelOrderNo;
    @ApiModelProperty(name = "1、销售订单,2 换货订单")
    private Integer sourceOrderType;
    /**
     * Flags such as this one are boxed Integers, so an expression like onlineType == 1 unboxes and
     * throws NullPointerException when the field was never set; check for null first or use
     * Integer.valueOf(1).equals(onlineType).
     */
    @ApiModelProperty(name = "是否线上订单：0否,1是")
    private Integer onlineType;
    /**
     * deviceType keeps numeric codes as a String, so the app terminal is matched as "1", not 1.
     */
    @ApiModelProperty(name = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;
    @ApiModelProperty(name = "商户所属系统")
    private String sellerSrc;
    @ApiModelProperty(name = "商户ID")
    private String sellerId;
    @ApiModelProperty(name = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;
    @ApiModelProperty(name = "店铺营业形态")
    private Integer shopBusinessForm;
    @ApiModelProperty(name = "店铺ID")
    private String shopId;
    @ApiModelProperty(name = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "用户来源系统")
    private String userSrc;
    @ApiModelProperty(name = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;
    @ApiModelProperty(name = "下单用户ID")
    private String placeUserId;
    @ApiModelProperty(name = "推荐人id")
    private String referrerId;
    @ApiModelProperty(name = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
    private String payUserId;
    @ApiModelProperty(name = "订单状态： PRE : 预处理 ， INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消")
    private String orderStatus;
    @ApiModelProperty(name = "订单交易状态")
    private String orderTradeStatus;
    @ApiModelProperty(name = "订单业务状态")
    private String bizStatus;
    @ApiModelProperty(name = "冻结状态 0:初始状态 HANG_UP : 交易挂起 PAYING :.支付中 RETURNING: 退货中 REFUNDING: 退款中 UNLOCK : 解冻 ")
    private String frozenStatus;
    /**
     * Because audit kinds are stored as bits, a value of 3 is 1 | 2 and means both
     * customer-service and finance review. Test one kind with (auditType & 2) != 0 rather than
     * with equality.
     */
    @ApiModelProperty(name = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;
    @ApiModelProperty(name = "订单业务类型")
    private String bizType;
    /**
     * Amounts are BigDecimal to keep exact decimal values; compare them with compareTo, since
     * compareTo treats 10.0 and 10.00 as equal while BigDecimal.equals does not.
     */
    @ApiModelProperty(name = "应付金额")
    private BigDecimal totalAmount;
    @ApiModelProperty(name = "实付金额")
    private BigDecimal payAmount;
    @ApiModelProperty(name = "快递方式：0普通快递， 1加急快递")
    private Integer expressWay ;
    @ApiModelProperty(name = "运费金额 如果有父订单, 交易的订单运费一般为0")
    private BigDecimal freightAmount;
    @ApiModelProperty(name = "补运费金额")
    private BigDecimal makeFreightAmount;
    @ApiModelProperty(name = "平台优惠总金额（平台级--会员积分+优惠券）")
    private BigDecimal platformDiscountAmount;
    @ApiModelProperty(name = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    private BigDecimal shopDiscountAmount;
    @ApiModelProperty(name = "使用积分")
    private Integer integral;
    @ApiModelProperty(name = "使用点券")
    private Integer pointCoupon;
    @ApiModelProperty(name = "金额详情 json结构的其他金额记录.")
    private String amountDetail;
    @ApiModelProperty(name = "销售渠道 客户下单的最后一个触点")
    private String saleChannel;
    @ApiModelProperty(name = "推广渠道 客户来源的第一个触点.")
    private String mktChannel;
    @ApiModelProperty(name = "商品总数量 总商品数量")
    private Integer totalItemNum;
    @ApiModelProperty(name = "买家备注")
    private String buyerRemark;
    @ApiModelProperty(name = "卖家备注")
    private String sellerRemark;
    @ApiModelProperty(name = "下单时间")
    private Date placeTime;
    @ApiModelProperty(name = "订单状态变动时间 最近一次业务变动时间")
    private Date changeTime;
    @ApiModelProperty(name = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;
    @ApiModelProperty(name = "取消完成的时间")
    private Date cancelTime;
    @ApiModelProperty(name = "")
    private String cancelDesc;
    @ApiModelProperty(name = "完成时间")
    private Date endTime;
    @ApiModelProperty(name = "收货地址")
    private String deliveryAddress;
    @ApiModelProperty(name = "发货备注信息")
    private String deliveryInfo;
    @ApiModelProperty(name = "运费付款方：卖家承担、买家承担、免邮 ")
    private Integer freightPayer;
    @ApiModelProperty(name = "买家昵称")
    private String buyerNickname;
    @ApiModelProperty(name = "线上订单仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "卖家昵称")
    private String sellerNickname;
    @ApiModelProperty(name = "订单总金额")
    private BigDecimal allAmount;
    @ApiModelProperty(name = "优惠补差额")
    private BigDecimal discountMargin;
    @ApiModelProperty(name = "订单关闭时间")
    private Date closeTime;
    @ApiModelProperty(name = "优惠总金额")
    private BigDecimal discountAmount;
    @ApiModelProperty(name = "门店代码")
    private String shopCode;
    @ApiModelProperty(name = "门店名称")
    private String shopName;
    @ApiModelProperty(name = "是否已经拆单 ：0 未拆，1已拆 ")
    private Integer isSplit;
    @ApiModelProperty(name = "是否填写收货地址（未填将在中台填写） 0未填；1已填")
    private Integer hasDeliveryAddress;
    @ApiModelProperty(name = "是否紧急, 0 否  1 是")
    private Integer isUrgent;
    @ApiModelProperty(name = "是否需要发票, 0 否  1 是")
    private Integer invoiceFlag;
    @ApiModelProperty(name = "发货时间")
    private Date deliveryTime;
    @ApiModelProperty(name = "收货时间")
    private Date receiveTime;
    @ApiModelProperty(name = "支付时间")
    private Date payTime;
    @ApiModelProperty(name = "套餐id")
    private Long packageId;
    @ApiModelProperty(name = "商品分享记录id")
    private Long itemShareId;
    @ApiModelProperty(name = "货到付款  0 否  1 是")
    private Integer cashOnDelivery;
    @ApiModelProperty(name = "0 表示普通，1 表示社区团购")
    private Integer busType;
    @ApiModelProperty(name = "订单商品类型: 1 普通 2 产品 3 组合 4 虚拟")
    private Integer itemType;
    @ApiModelProperty(name = "是否售后, 0 否  1 是")
    private Integer isReturn;
    @ApiModelProperty(name = "是否周期购订单 1 是 ，0 否")
    private Integer isCycleBuy;
    /**
     * shippingType uses lowercase text codes, and String.equals is case-sensitive, so "Express"
     * would not match "express".
     */
    @ApiModelProperty(name = "配送方式：express  快递 pickup 自提")
    private String shippingType;
    @ApiModelProperty(name = "会员折扣总金额")
    private BigDecimal memberDiscountAmount;
    /**
     * The rate is a fraction, so 0.95 keeps 95 percent of the price; a percentage such as 95 would
     * not fit this scale.
     */
    @ApiModelProperty(name = "会员折扣率（如 0.95）")
    private BigDecimal memberDiscountRate;
    @ApiModelProperty(name = "客户ID")
    private String customerId;
    @ApiModelProperty(name = "下单方式（经销商下单、代客下单）")
    private String placeType;
    @ApiModelProperty(name = "作废人")
    private String obsoletePerson;
    @ApiModelProperty(name = "作废时间")
    private Date obsoleteTime;
    @ApiModelProperty(name = "作废原因")
    private String obsoleteReason;
    @ApiModelProperty(name = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;
    @ApiModelProperty(name = "支付类型（在线支付、线下转账）")
    private String payType;
    /**
     * submitType holds its codes as a String, so save and submit are "1" and "2" and must be
     * compared as text, not as numbers.
     */
    @ApiModelProperty(name = "操作类型（1：保存、2：提交）")
    private String submitType;
    /**
     * totalCashOutPoint is a Long while integral and pointCoupon are Integer. Arithmetic mixing
     * them widens to long, and casting the result back to int overflows above Integer.MAX_VALUE.
     */
    @ApiModelProperty(name = "积分抵扣-积分数")
    private Long totalCashOutPoint;
    @ApiModelProperty(name = "积分抵扣-所使用积分所抵扣的金额")
    private BigDecimal totalCashOutAmount;
    @ApiModelProperty(name = "下单人账号（会员手机号码）")
    private String placeUserAccount;
    @ApiModelProperty(name = "订单打标")
    private String orderTags;
    @ApiModelProperty(name = "赠送的积分")
    private Long presentPoint;
    @ApiModelProperty(name = "订单使用的返利金额")
    private BigDecimal totalRebateAmount;
    @ApiModelProperty(name = "赠品实际变动额度")
    private BigDecimal deductionAmount;
    @ApiModelProperty(name = "赠品实际变动额度")
    private BigDecimal giftFreezeAmount;
    @ApiModelProperty(name = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;
    @ApiModelProperty(name = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;
    @ApiModelProperty(name = "线下账户抵扣金额")
    private BigDecimal offlineAmount;
    /**
     * deliveryType is a numeric code kept apart from shippingType's text codes. Nothing in this
     * class derives one from the other, so each must be set on its own.
     */
    @ApiModelProperty(name = "发货方式，1.商家发货,2.厂家发货")
    private Integer deliveryType;
}
