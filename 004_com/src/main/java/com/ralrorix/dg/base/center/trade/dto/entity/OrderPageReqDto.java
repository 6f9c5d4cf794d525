/*
 * Holds order attributes as nullable fields: identifiers, user and shop references, status codes,
 * amounts, flags and timestamps. Its Swagger annotation describes it as a paged query object, and
 * the class extends BasePageDto. Every setter and getter stores or returns its field unchanged,
 * with no validation, derivation or cross-field check. An instance is built either empty with the
 * no-argument constructor and filled through setters, or in one call with the all-fields
 * constructor, whose parameters follow field declaration order. The annotations only feed
 * generated API documentation and place no limit on values at run time.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 *  分页查询对象
 * </p>
 *
 */
@ApiModel(value="OrderPageReqDto", description="分页查询对象")
public class OrderPageReqDto extends BasePageDto {

    /**
     * Declared as Long rather than long, so an instance where this was never set holds null
     * instead of 0. Every field below uses a boxed or reference type in the same way, so null
     * stands for an unspecified value and stays distinct from a real zero or an empty text.
     */
    @ApiModelProperty(name = "flowDefId", value = "")
    private Long flowDefId;

    /**
     * First of a run of String order numbers declared back to back. They share one type, so the
     * compiler cannot catch two of them being swapped when they are passed by position to the
     * all-fields constructor.
     */
    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "thirdOrderNo", value = "第三方订单流水号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "origOrderNo", value = "原始单号")
    private String origOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = "第三方父订单号")
    private String thirdParentOrderNo;

    /**
     * Held as a String, so the top-level marker named in the annotation is the text "0", not a
     * number. Comparing with equals("0") matches it, while an Integer 0 never equals this field.
     */
    @ApiModelProperty(name = "parentOrderNo", value = "父订单号，0 表示顶级订单")
    private String parentOrderNo;

    @ApiModelProperty(name = "saleChannelOrderNo", value = "渠道订单号")
    private String saleChannelOrderNo;

    /**
     * Integer code. A null here is distinct from every listed code, and unboxing null into an int
     * throws NullPointerException.
     */
    @ApiModelProperty(name = "sourceOrderType", value = "1、销售订单,2 换货订单")
    private Integer sourceOrderType;

    @ApiModelProperty(name = "onlineType", value = "是否线上订单：0否,1是")
    private Integer onlineType;

    /**
     * Declared as String although the annotation lists numeric codes, so code 1 is the text "1",
     * and Integer.valueOf(1) is never equal to it.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    @ApiModelProperty(name = "shopBusinessForm", value = "店铺营业形态")
    private Integer shopBusinessForm;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * The annotation pairs this with userSrc as a joint business key, but nothing here requires
     * both to be set together. Either can be null while the other holds a value.
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private String placeUserId;

    @ApiModelProperty(name = "referrerId", value = "推荐人id")
    private String referrerId;

    @ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
    private String payUserId;

    /**
     * Free-form String. Nothing in this class limits it to the status names in the annotation, and
     * String.equals matches those names only with exact case, so "succ" does not equal "SUCC".
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消")
    private String orderStatus;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    @ApiModelProperty(name = "bizStatus", value = "订单业务状态")
    private String bizStatus;

    @ApiModelProperty(name = "frozenStatus", value = "冻结状态 0:初始状态 HANG_UP : 交易挂起 PAYING :.支付中 RETURNING: 退货中 REFUNDING: 退款中 UNLOCK : 解冻 ")
    private String frozenStatus;

    /**
     * Stored bitwise per its annotation, so several audit kinds combine in one Integer: 1 | 2 = 3
     * marks both the customer-service and the finance audit. Testing one kind means masking, e.g.
     * (3 & 2) != 0 is true and (1 & 2) != 0 is false, and 0 has no bit set.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    /**
     * BigDecimal keeps money exact in decimal. BigDecimal.equals also compares scale, so 10.0 and
     * 10.00 are unequal under equals while compareTo returns 0 for them.
     */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "expressWay", value = "快递方式：0普通快递， 1加急快递")
    private Integer expressWay;

    /**
     * Stored independently of the other amounts. No sum such as totalAmount = payAmount +
     * freightAmount is computed or checked anywhere in this class.
     */
    @ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "makeFreightAmount", value = "补运费金额")
    private BigDecimal makeFreightAmount;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    private BigDecimal shopDiscountAmount;

    /**
     * Integer, unlike totalCashOutPoint and presentPoint further down, which are Long. A point
     * count above Integer.MAX_VALUE (2147483647) fits only in those Long fields.
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private Integer integral;

    @ApiModelProperty(name = "pointCoupon", value = "使用点券")
    private Integer pointCoupon;

    /**
     * Kept as raw text. This class neither parses nor checks the JSON structure its annotation
     * describes, so malformed text is stored and returned unchanged.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道 客户下单的最后一个触点")
    private String saleChannel;

    @ApiModelProperty(name = "mktChannel", value = "推广渠道 客户来源的第一个触点.")
    private String mktChannel;

    /**
     * Integer count with no lower bound enforced. A negative or zero value is accepted as given.
     */
    @ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
    private Integer totalItemNum;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * java.util.Date is mutable and holds an instant in milliseconds with no time zone of its own.
     * The setter keeps the caller's object, so later changes to that object show up here.
     */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    @ApiModelProperty(name = "changeTime", value = "订单状态变动时间 最近一次业务变动时间")
    private Date changeTime;

    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;

    @ApiModelProperty(name = "endTime", value = "完成时间")
    private Date endTime;

    @ApiModelProperty(name = "deliveryAddress", value = "收货地址")
    private String deliveryAddress;

    @ApiModelProperty(name = "deliveryInfo", value = "发货备注信息")
    private String deliveryInfo;

    /**
     * Integer although the annotation names three payer options in words. Which number stands for
     * which option is not defined in this class.
     */
    @ApiModelProperty(name = "freightPayer", value = "运费付款方：卖家承担、买家承担、免邮 ")
    private Integer freightPayer;

    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    private String buyerNickname;

    @ApiModelProperty(name = "warehouseCode", value = "线上订单仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "sellerNickname", value = "卖家昵称")
    private String sellerNickname;

    /**
     * None of the relations among allAmount, totalAmount, payAmount, discountAmount and the other
     * amount fields is computed or enforced here. Each one is set on its own.
     */
    @ApiModelProperty(name = "allAmount", value = "订单总金额")
    private BigDecimal allAmount;

    @ApiModelProperty(name = "discountMargin", value = "优惠补差额")
    private BigDecimal discountMargin;

    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    private Date closeTime;

    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "门店名称")
    private String shopName;

    /**
     * Integer flags like this one have three states: 0, 1 and null for not given. Any other
     * integer is also accepted, since nothing checks the range.
     */
    @ApiModelProperty(name = "isSplit", value = "是否已经拆单 ：0 未拆，1已拆 ")
    private Integer isSplit;

    @ApiModelProperty(name = "hasDeliveryAddress", value = "是否填写收货地址（未填将在中台填写） 0未填；1已填")
    private Integer hasDeliveryAddress;

    @ApiModelProperty(name = "isUrgent", value = "是否紧急, 0 否  1 是")
    private Integer isUrgent;

    @ApiModelProperty(name = "invoiceFlag", value = "是否需要发票, 0 否  1 是")
    private Integer invoiceFlag;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "receiveTime", value = "收货时间")
    private Date receiveTime;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * Long ids compared with == depend on the Long cache. Two boxed 127L values are the same
     * object, but two boxed 128L values normally are not, so equals is the dependable comparison.
     */
    @ApiModelProperty(name = "packageId", value = "套餐id")
    private Long packageId;

    @ApiModelProperty(name = "itemShareId", value = "商品分享记录id")
    private Long itemShareId;

    @ApiModelProperty(name = "cashOnDelivery", value = "货到付款  0 否  1 是")
    private Integer cashOnDelivery;

    @ApiModelProperty(name = "busType", value = "0 表示普通，1 表示社区团购")
    private Integer busType;

    @ApiModelProperty(name = "itemType", value = "订单商品类型: 1 普通 2 产品 3 组合 4 虚拟")
    private Integer itemType;

    @ApiModelProperty(name = "isReturn", value = "是否售后, 0 否  1 是")
    private Integer isReturn;

    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购订单 1 是 ，0 否")
    private Integer isCycleBuy;

    /**
     * String code. Matching the two values listed in the annotation needs exact text, including
     * case.
     */
    @ApiModelProperty(name = "shippingType", value = "配送方式：express  快递 pickup 自提")
    private String shippingType;

    @ApiModelProperty(name = "memberDiscountAmount", value = "会员折扣总金额")
    private BigDecimal memberDiscountAmount;

    /**
     * A rate such as the annotation's 0.95 multiplies an amount: in BigDecimal, 100.00 × 0.95 =
     * 95.0000, with scale 4 as the sum of both scales (2 + 2). No rounding is applied by this
     * class.
     */
    @ApiModelProperty(name = "memberDiscountRate", value = "会员折扣率（如 0.95）")
    private BigDecimal memberDiscountRate;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private Date deliveryDate;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "obsoletePerson", value = "作废人")
    private String obsoletePerson;

    @ApiModelProperty(name = "obsoleteTime", value = "作废时间")
    private Date obsoleteTime;

    @ApiModelProperty(name = "obsoleteReason", value = "作废原因")
    private String obsoleteReason;

    /**
     * Status text kept as given. It is not derived from payAmount or totalAmount, so it can
     * disagree with them.
     */
    @ApiModelProperty(name = "payStatus", value = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;

    @ApiModelProperty(name = "payType", value = "支付类型（在线支付、线下转账）")
    private String payType;

    /**
     * String although its annotation lists numeric codes, so the values are the texts "1" and "2"
     * rather than numbers.
     */
    @ApiModelProperty(name = "submitType", value = "操作类型（1：保存、2：提交）")
    private String submitType;

    /**
     * Long, so point totals beyond the Integer range used by integral still fit.
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "积分抵扣-积分数")
    private Long totalCashOutPoint;

    @ApiModelProperty(name = "totalCashOutAmount", value = "积分抵扣-所使用积分所抵扣的金额")
    private BigDecimal totalCashOutAmount;

    @ApiModelProperty(name = "placeUserAccount", value = "下单人账号（会员手机号码）")
    private String placeUserAccount;

    /**
     * Single String. Any structure inside it, such as several tags in one value, is not split or
     * checked here.
     */
    @ApiModelProperty(name = "orderTags", value = "订单打标")
    private String orderTags;

    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Long presentPoint;

    @ApiModelProperty(name = "totalRebateAmount", value = "订单使用的返利金额")
    private BigDecimal totalRebateAmount;

    @ApiModelProperty(name = "deductionAmount", value = "赠品实际变动额度")
    private BigDecimal deductionAmount;

    @ApiModelProperty(name = "giftFreezeAmount", value = "赠品实际变动额度")
    private BigDecimal giftFreezeAmount;

    @ApiModelProperty(name = "giftDeductionAmount", value = "本单抵扣的赠品额度")
    private BigDecimal giftDeductionAmount;

    @ApiModelProperty(name = "giftAddAmount", value = "本单赠送的赠品额度")
    private BigDecimal giftAddAmount;

    @ApiModelProperty(name = "offlineAmount", value = "线下账户抵扣金额")
    private BigDecimal offlineAmount;

    /**
     * Last field, and the all-fields constructor takes it as its final parameter. A field added
     * after it also needs its parameter added at the matching position there, or positional
     * callers will pass values into the wrong fields.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，1.商家发货,2.厂家发货")
    private Integer deliveryType;


    /**
     * Like every setter here, stores the argument as given: no null check, trimming or range test.
     * Passing null clears a value set earlier, and a later call overwrites the earlier one.
     */
    public void setFlowDefId(final Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setThirdOrderNo(final String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public void setOrigOrderNo(final String origOrderNo) {
        this.origOrderNo = origOrderNo;
    }

    public void setThirdParentOrderNo(final String thirdParentOrderNo) {
        this.thirdParentOrderNo = thirdParentOrderNo;
    }

    public void setParentOrderNo(final String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setSaleChannelOrderNo(final String saleChannelOrderNo) {
        this.saleChannelOrderNo = saleChannelOrderNo;
    }

    public void setSourceOrderType(final Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public void setOnlineType(final Integer onlineType) {
        this.onlineType = onlineType;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSellerSrc(final String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    public void setSellerId(final String sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopType(final String shopType) {
        this.shopType = shopType;
    }

    public void setShopBusinessForm(final Integer shopBusinessForm) {
        this.shopBusinessForm = shopBusinessForm;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setUserSrc(final String userSrc) {
        this.userSrc = userSrc;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setPlaceUserId(final String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public void setReferrerId(final String referrerId) {
        this.referrerId = referrerId;
    }

    public void setPayUserId(final String payUserId) {
        this.payUserId = payUserId;
    }

    /**
     * Accepts any text, including names outside the annotated status list.
     */
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTradeStatus(final String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public void setBizStatus(final String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setFrozenStatus(final String frozenStatus) {
        this.frozenStatus = frozenStatus;
    }

    /**
     * Replaces the whole bit set at once. Adding one audit kind to an existing value means
     * combining it first, e.g. setAuditType(getAuditType() | 2), which throws NullPointerException
     * if nothing was set before.
     */
    public void setAuditType(final Integer auditType) {
        this.auditType = auditType;
    }

    public void setBizType(final String bizType) {
        this.bizType = bizType;
    }

    /**
     * The BigDecimal is kept with the scale it was passed with, so 5 and 5.00 stay distinguishable
     * after storage.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setExpressWay(final Integer expressWay) {
        this.expressWay = expressWay;
    }

    public void setFreightAmount(final BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setMakeFreightAmount(final BigDecimal makeFreightAmount) {
        this.makeFreightAmount = makeFreightAmount;
    }

    public void setPlatformDiscountAmount(final BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public void setShopDiscountAmount(final BigDecimal shopDiscountAmount) {
        this.shopDiscountAmount = shopDiscountAmount;
    }

    public void setIntegral(final Integer integral) {
        this.integral = integral;
    }

    public void setPointCoupon(final Integer pointCoupon) {
        this.pointCoupon = pointCoupon;
    }

    public void setAmountDetail(final String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public void setSaleChannel(final String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setMktChannel(final String mktChannel) {
        this.mktChannel = mktChannel;
    }

    public void setTotalItemNum(final Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public void setBuyerRemark(final String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * Keeps the caller's Date instance. Changing that instance afterwards, e.g. with setTime, also
     * changes what getPlaceTime returns.
     */
    public void setPlaceTime(final Date placeTime) {
        this.placeTime = placeTime;
    }

    public void setChangeTime(final Date changeTime) {
        this.changeTime = changeTime;
    }

    public void setCancelType(final String cancelType) {
        this.cancelType = cancelType;
    }

    public void setCancelTime(final Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelDesc(final String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public void setEndTime(final Date endTime) {
        this.endTime = endTime;
    }

    public void setDeliveryAddress(final String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryInfo(final String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setFreightPayer(final Integer freightPayer) {
        this.freightPayer = freightPayer;
    }

    public void setBuyerNickname(final String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setSellerNickname(final String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public void setAllAmount(final BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public void setDiscountMargin(final BigDecimal discountMargin) {
        this.discountMargin = discountMargin;
    }

    public void setCloseTime(final Date closeTime) {
        this.closeTime = closeTime;
    }

    public void setDiscountAmount(final BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setIsSplit(final Integer isSplit) {
        this.isSplit = isSplit;
    }

    public void setHasDeliveryAddress(final Integer hasDeliveryAddress) {
        this.hasDeliveryAddress = hasDeliveryAddress;
    }

    public void setIsUrgent(final Integer isUrgent) {
        this.isUrgent = isUrgent;
    }

    public void setInvoiceFlag(final Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public void setDeliveryTime(final Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setReceiveTime(final Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setPayTime(final Date payTime) {
        this.payTime = payTime;
    }

    public void setPackageId(final Long packageId) {
        this.packageId = packageId;
    }

    public void setItemShareId(final Long itemShareId) {
        this.itemShareId = itemShareId;
    }

    public void setCashOnDelivery(final Integer cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public void setBusType(final Integer busType) {
        this.busType = busType;
    }

    public void setItemType(final Integer itemType) {
        this.itemType = itemType;
    }

    public void setIsReturn(final Integer isReturn) {
        this.isReturn = isReturn;
    }

    public void setIsCycleBuy(final Integer isCycleBuy) {
        this.isCycleBuy = isCycleBuy;
    }

    public void setShippingType(final String shippingType) {
        this.shippingType = shippingType;
    }

    public void setMemberDiscountAmount(final BigDecimal memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    /**
     * No range check: 1.2, 0 or a negative rate is stored as readily as 0.95.
     */
    public void setMemberDiscountRate(final BigDecimal memberDiscountRate) {
        this.memberDiscountRate = memberDiscountRate;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryDate(final Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setPlaceType(final String placeType) {
        this.placeType = placeType;
    }

    public void setObsoletePerson(final String obsoletePerson) {
        this.obsoletePerson = obsoletePerson;
    }

    public void setObsoleteTime(final Date obsoleteTime) {
        this.obsoleteTime = obsoleteTime;
    }

    public void setObsoleteReason(final String obsoleteReason) {
        this.obsoleteReason = obsoleteReason;
    }

    public void setPayStatus(final String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(final String payType) {
        this.payType = payType;
    }

    public void setSubmitType(final String submitType) {
        this.submitType = submitType;
    }

    public void setTotalCashOutPoint(final Long totalCashOutPoint) {
        this.totalCashOutPoint = totalCashOutPoint;
    }

    public void setTotalCashOutAmount(final BigDecimal totalCashOutAmount) {
        this.totalCashOutAmount = totalCashOutAmount;
    }

    public void setPlaceUserAccount(final String placeUserAccount) {
        this.placeUserAccount = placeUserAccount;
    }

    public void setOrderTags(final String orderTags) {
        this.orderTags = orderTags;
    }

    public void setPresentPoint(final Long presentPoint) {
        this.presentPoint = presentPoint;
    }

    public void setTotalRebateAmount(final BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    public void setDeductionAmount(final BigDecimal deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public void setGiftFreezeAmount(final BigDecimal giftFreezeAmount) {
        this.giftFreezeAmount = giftFreezeAmount;
    }

    public void setGiftDeductionAmount(final BigDecimal giftDeductionAmount) {
        this.giftDeductionAmount = giftDeductionAmount;
    }

    public void setGiftAddAmount(final BigDecimal giftAddAmount) {
        this.giftAddAmount = giftAddAmount;
    }

    public void setOfflineAmount(final BigDecimal offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public void setDeliveryType(final Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Each getter returns the field directly, so a field that was never set yields null, and no
     * default value is substituted.
     */
    public Long getFlowDefId() {
        return flowDefId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public String getOrigOrderNo() {
        return origOrderNo;
    }

    public String getThirdParentOrderNo() {
        return thirdParentOrderNo;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public String getSaleChannelOrderNo() {
        return saleChannelOrderNo;
    }

    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    /**
     * Unboxing a null result into int, as in getOnlineType() == 1, throws NullPointerException.
     * Integer.valueOf(1).equals(getOnlineType()) returns false for null instead.
     */
    public Integer getOnlineType() {
        return onlineType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSellerSrc() {
        return sellerSrc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getShopType() {
        return shopType;
    }

    public Integer getShopBusinessForm() {
        return shopBusinessForm;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Returns the boxed Long. Comparing two results with == works only inside the cached range
     * -128..127, while equals compares the values.
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public String getFrozenStatus() {
        return frozenStatus;
    }

    /**
     * Returns the whole bit set, so one audit kind is read by masking: a stored 3 gives (3 & 1) !=
     * 0 and (3 & 2) != 0, both true.
     */
    public Integer getAuditType() {
        return auditType;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change this object's amount through the returned
     * reference. Only setTotalAmount replaces it.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Integer getExpressWay() {
        return expressWay;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public BigDecimal getMakeFreightAmount() {
        return makeFreightAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }

    public BigDecimal getShopDiscountAmount() {
        return shopDiscountAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Integer getPointCoupon() {
        return pointCoupon;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public String getMktChannel() {
        return mktChannel;
    }

    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    /**
     * Returns the same Date object that is stored, so a caller that changes it also changes this
     * instance's placeTime.
     */
    public Date getPlaceTime() {
        return placeTime;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public Integer getFreightPayer() {
        return freightPayer;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public BigDecimal getDiscountMargin() {
        return discountMargin;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public Integer getHasDeliveryAddress() {
        return hasDeliveryAddress;
    }

    public Integer getIsUrgent() {
        return isUrgent;
    }

    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public Long getPackageId() {
        return packageId;
    }

    public Long getItemShareId() {
        return itemShareId;
    }

    public Integer getCashOnDelivery() {
        return cashOnDelivery;
    }

    public Integer getBusType() {
        return busType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public Integer getIsCycleBuy() {
        return isCycleBuy;
    }

    public String getShippingType() {
        return shippingType;
    }

    public BigDecimal getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    /**
     * Returns the rate exactly as set, with its scale, so 0.95 and 0.950 come back as different
     * BigDecimal values under equals.
     */
    public BigDecimal getMemberDiscountRate() {
        return memberDiscountRate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getObsoletePerson() {
        return obsoletePerson;
    }

    public Date getObsoleteTime() {
        return obsoleteTime;
    }

    public String getObsoleteReason() {
        return obsoleteReason;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getSubmitType() {
        return submitType;
    }

    public Long getTotalCashOutPoint() {
        return totalCashOutPoint;
    }

    public BigDecimal getTotalCashOutAmount() {
        return totalCashOutAmount;
    }

    public String getPlaceUserAccount() {
        return placeUserAccount;
    }

    public String getOrderTags() {
        return orderTags;
    }

    public Long getPresentPoint() {
        return presentPoint;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public BigDecimal getDeductionAmount() {
        return deductionAmount;
    }

    public BigDecimal getGiftFreezeAmount() {
        return giftFreezeAmount;
    }

    public BigDecimal getGiftDeductionAmount() {
        return giftDeductionAmount;
    }

    public BigDecimal getGiftAddAmount() {
        return giftAddAmount;
    }

    public BigDecimal getOfflineAmount() {
        return offlineAmount;
    }

    /**
     * Returns an Integer code as stored, or null if it was never set.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    /**
     * Leaves every field declared here null, so an instance can be filled piece by piece through
     * the setters. Only the implicit no-argument superclass constructor runs.
     */
    public OrderPageReqDto() {
    }

    /**
     * Parameters are positional and follow field declaration order. Many neighbours share a type
     * (runs of String numbers, BigDecimal amounts, Integer flags), so a call that swaps two of
     * them still compiles and stores values in the wrong fields. Only the implicit super() runs,
     * so no inherited state is set from these arguments.
     */
    public OrderPageReqDto(final Long flowDefId, final String tradeNo, final String orderNo,
            final String thirdOrderNo,
            final String origOrderNo, final String thirdParentOrderNo, final String parentOrderNo,
            final String saleChannelOrderNo, final Integer sourceOrderType, final Integer onlineType,
            final String deviceType, final String sellerSrc, final String sellerId, final String shopType,
            final Integer shopBusinessForm, final String shopId, final Long organizationId,
            final String organizationName, final String userSrc, final String userId, final String placeUserId,
            final String referrerId, final String payUserId, final String orderStatus, final String orderTradeStatus,
            final String bizStatus, final String frozenStatus, final Integer auditType, final String bizType,
            final BigDecimal totalAmount, final BigDecimal payAmount, final Integer expressWay,
            final BigDecimal freightAmount, final BigDecimal makeFreightAmount, final BigDecimal platformDiscountAmount,
            final BigDecimal shopDiscountAmount, final Integer integral, final Integer pointCoupon,
            final String amountDetail, final String saleChannel, final String mktChannel, final Integer totalItemNum,
            final String buyerRemark, final String sellerRemark, final Date placeTime, final Date changeTime,
            final String cancelType, final Date cancelTime, final String cancelDesc, final Date endTime,
            final String deliveryAddress, final String deliveryInfo, final Integer freightPayer,
            final String buyerNickname, final String warehouseCode, final String sellerNickname,
            final BigDecimal allAmount, final BigDecimal discountMargin, final Date closeTime,
            final BigDecimal discountAmount, final String shopCode, final String shopName, final Integer isSplit,
            final Integer hasDeliveryAddress, final Integer isUrgent, final Integer invoiceFlag, final Date deliveryTime,
            final Date receiveTime, final Date payTime, final Long packageId, final Long itemShareId,
            final Integer cashOnDelivery, final Integer busType, final Integer itemType, final Integer isReturn,
            final Integer isCycleBuy, final String shippingType, final BigDecimal memberDiscountAmount,
            final BigDecimal memberDiscountRate, final String customerId, final Date deliveryDate,
            final String placeType, final String obsoletePerson, final Date obsoleteTime, final String obsoleteReason,
            final String payStatus, final String payType, final String submitType, final Long totalCashOutPoint,
            final BigDecimal totalCashOutAmount, final String placeUserAccount, final String orderTags,
            final Long presentPoint, final BigDecimal totalRebateAmount, final BigDecimal deductionAmount,
            final BigDecimal giftFreezeAmount, final BigDecimal giftDeductionAmount, final BigDecimal giftAddAmount,
            final BigDecimal offlineAmount, final Integer deliveryType) {
        // The assignments are independent and run in field declaration order. Reordering them
        // would not change the result, but keeping them in step with the parameter list makes a
        // mismatch easier to spot.
        this.flowDefId = flowDefId;
        this.tradeNo = tradeNo;
        this.orderNo = orderNo;
        this.thirdOrderNo = thirdOrderNo;
        this.origOrderNo = origOrderNo;
        this.thirdParentOrderNo = thirdParentOrderNo;
        this.parentOrderNo = parentOrderNo;
        this.saleChannelOrderNo = saleChannelOrderNo;
        this.sourceOrderType = sourceOrderType;
        this.onlineType = onlineType;
        this.deviceType = deviceType;
        this.sellerSrc = sellerSrc;
        this.sellerId = sellerId;
        this.shopType = shopType;
        this.shopBusinessForm = shopBusinessForm;
        this.shopId = shopId;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.userSrc = userSrc;
        this.userId = userId;
        this.placeUserId = placeUserId;
        this.referrerId = referrerId;
        this.payUserId = payUserId;
        this.orderStatus = orderStatus;
        this.orderTradeStatus = orderTradeStatus;
        this.bizStatus = bizStatus;
        this.frozenStatus = frozenStatus;
        // Stores the bit set as passed. A value like 3 keeps both audit bits, and no check rejects
        // bits outside those the annotation lists.
        this.auditType = auditType;
        this.bizType = bizType;
        // Amounts are stored as passed. Nothing checks that payAmount stays within totalAmount or
        // that either one is non-negative.
        this.totalAmount = totalAmount;
        this.payAmount = payAmount;
        this.expressWay = expressWay;
        this.freightAmount = freightAmount;
        this.makeFreightAmount = makeFreightAmount;
        this.platformDiscountAmount = platformDiscountAmount;
        this.shopDiscountAmount = shopDiscountAmount;
        this.integral = integral;
        this.pointCoupon = pointCoupon;
        this.amountDetail = amountDetail;
        this.saleChannel = saleChannel;
        this.mktChannel = mktChannel;
        this.totalItemNum = totalItemNum;
        this.buyerRemark = buyerRemark;
        this.sellerRemark = sellerRemark;
        // Date arguments are stored by reference here as in the setters, so the caller's Date
        // objects are shared with this instance.
        this.placeTime = placeTime;
        this.changeTime = changeTime;
        this.cancelType = cancelType;
        this.cancelTime = cancelTime;
        this.cancelDesc = cancelDesc;
        this.endTime = endTime;
        this.deliveryAddress = deliveryAddress;
        this.deliveryInfo = deliveryInfo;
        this.freightPayer = freightPayer;
        this.buyerNickname = buyerNickname;
        this.warehouseCode = warehouseCode;
        this.sellerNickname = sellerNickname;
        this.allAmount = allAmount;
        this.discountMargin = discountMargin;
        this.closeTime = closeTime;
        this.discountAmount = discountAmount;
        this.shopCode = shopCode;
        this.shopName = shopName;
        // Flag values are copied unchecked, so 0, 1, null or any other integer ends up in the
        // field.
        this.isSplit = isSplit;
        this.hasDeliveryAddress = hasDeliveryAddress;
        this.isUrgent = isUrgent;
        this.invoiceFlag = invoiceFlag;
        this.deliveryTime = deliveryTime;
        this.receiveTime = receiveTime;
        this.payTime = payTime;
        this.packageId = packageId;
        this.itemShareId = itemShareId;
        this.cashOnDelivery = cashOnDelivery;
        this.busType = busType;
        this.itemType = itemType;
        this.isReturn = isReturn;
        this.isCycleBuy = isCycleBuy;
        this.shippingType = shippingType;
        this.memberDiscountAmount = memberDiscountAmount;
        this.memberDiscountRate = memberDiscountRate;
        this.customerId = customerId;
        this.deliveryDate = deliveryDate;
        this.placeType = placeType;
        this.obsoletePerson = obsoletePerson;
        this.obsoleteTime = obsoleteTime;
        this.obsoleteReason = obsoleteReason;
        this.payStatus = payStatus;
        this.payType = payType;
        this.submitType = submitType;
        this.totalCashOutPoint = totalCashOutPoint;
        this.totalCashOutAmount = totalCashOutAmount;
        this.placeUserAccount = placeUserAccount;
        this.orderTags = orderTags;
        this.presentPoint = presentPoint;
        this.totalRebateAmount = totalRebateAmount;
        this.deductionAmount = deductionAmount;
        this.giftFreezeAmount = giftFreezeAmount;
        this.giftDeductionAmount = giftDeductionAmount;
        this.giftAddAmount = giftAddAmount;
        this.offlineAmount = offlineAmount;
        // Final assignment, matching the last parameter. It must stay paired with deliveryType's
        // position in the parameter list.
        this.deliveryType = deliveryType;
    }
}
