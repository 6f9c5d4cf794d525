/*
 * Carries one order's data between layers as a mutable bean. Every field is a nullable boxed value
 * or reference with a Lombok-generated getter and setter, and Swagger annotations describe each
 * field for generated API docs. An instance is built in one of two ways: empty through the
 * no-argument constructor and then filled by setters, or in one step through the all-argument
 * constructor, which copies each parameter into the field of the same name. Nothing here
 * validates, defaults or computes, so amounts, statuses and flags hold whatever the caller
 * supplies. The class extends CanExtensionDto, parameterized with OrderDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 传输对象
 **/
@ApiModel(value = "OrderDto", description = "传输对象")
public class OrderDto extends CanExtensionDto<OrderDtoExtension> {


    /**
     * This is a Long rather than a long, so an unset value is null. Unboxing it into a primitive
     * throws a NullPointerException.
     */
    @ApiModelProperty(name = "flowDefId", value = "")
    @Setter
    @Getter
    private Long flowDefId;

    /**
     * Order and trade numbers are Strings, so they are compared with equals, and any leading zeros
     * or letters are kept exactly as given.
     */
    @ApiModelProperty(name = "tradeNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    @Setter
    @Getter
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    @Setter
    @Getter
    private String orderNo;

    @ApiModelProperty(name = "thirdOrderNo", value = "第三方订单流水号")
    @Setter
    @Getter
    private String thirdOrderNo;

    @ApiModelProperty(name = "origOrderNo", value = "原始单号")
    @Setter
    @Getter
    private String origOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = "第三方父订单号")
    @Setter
    @Getter
    private String thirdParentOrderNo;

    /**
     * Because the field is a String, the top-level marker from its description must be checked as
     * the text "0", not as a number. A null value is a separate case from "0", and this class does
     * not merge the two.
     */
    @ApiModelProperty(name = "parentOrderNo", value = "父订单号，0 表示顶级订单")
    @Setter
    @Getter
    private String parentOrderNo;

    @ApiModelProperty(name = "saleChannelOrderNo", value = "渠道订单号")
    @Setter
    @Getter
    private String saleChannelOrderNo;

    /**
     * Integer codes here and in the other type and flag fields are stored without range checks.
     * Any int or null can be set, so readers should handle unknown codes explicitly.
     */
    @ApiModelProperty(name = "sourceOrderType", value = "1、销售订单,2 换货订单")
    @Setter
    @Getter
    private Integer sourceOrderType;

    @ApiModelProperty(name = "onlineType", value = "是否线上订单：0否,1是")
    @Setter
    @Getter
    private Integer onlineType;

    /**
     * Unlike sourceOrderType, this code is a String, so the text "1" and the Integer 1 are never
     * equal. Compare it against string literals.
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    @Setter
    @Getter
    private String deviceType;

    @ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
    @Setter
    @Getter
    private String sellerSrc;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    @Setter
    @Getter
    private String sellerId;

    /**
     * Shop type is free text matched against the words in its description. A different case or
     * spelling is stored as-is and will not match.
     */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    @Setter
    @Getter
    private String shopType;

    @ApiModelProperty(name = "shopBusinessForm", value = "店铺营业形态")
    @Setter
    @Getter
    private Integer shopBusinessForm;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    @Setter
    @Getter
    private String shopId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @Setter
    @Getter
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    @Setter
    @Getter
    private String organizationName;

    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    @Setter
    @Getter
    private String userSrc;

    /**
     * Per its description, a user is identified only by this value together with userSrc. A lookup
     * by userId alone can match users from different source systems.
     */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    @Setter
    @Getter
    private String userId;

    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    @Setter
    @Getter
    private String placeUserId;

    @ApiModelProperty(name = "referrerId", value = "推荐人id")
    @Setter
    @Getter
    private String referrerId;

    @ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
    @Setter
    @Getter
    private String payUserId;

    /**
     * Status values are plain Strings, not an enum, so the listed codes must be matched exactly,
     * case included. Nothing here blocks an unknown value or a jump between any two statuses.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消")
    @Setter
    @Getter
    private String orderStatus;

    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    @Setter
    @Getter
    private String orderTradeStatus;

    @ApiModelProperty(name = "bizStatus", value = "订单业务状态")
    @Setter
    @Getter
    private String bizStatus;

    /**
     * Its description gives 0 for the initial state while the other states are words. Since the
     * type is String, the initial state is the text "0", which differs from null.
     */
    @ApiModelProperty(name = "frozenStatus", value = "冻结状态 0:初始状态 HANG_UP : 交易挂起 PAYING :.支付中 RETURNING: 退货中 REFUNDING: 退款中 UNLOCK : 解冻 ")
    @Setter
    @Getter
    private String frozenStatus;

    /**
     * Audit types are stored bitwise per the description, so several combine by OR.
     * Customer-service review 1 plus finance review 2 gives 3, and (auditType & 2) != 0 tests for
     * finance review. A value of 0 means no review, and unboxing a null in such a test throws a
     * NullPointerException.
     */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    @Setter
    @Getter
    private Integer auditType;

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    @Setter
    @Getter
    private String bizType;

    /**
     * Money fields use BigDecimal. Its equals method counts scale, so 10.0 and 10.00 are unequal
     * even though compareTo returns 0. Compare amounts with compareTo.
     */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    @Setter
    @Getter
    private BigDecimal totalAmount;

    /**
     * No relation between this field, totalAmount, the discount fields and freightAmount is
     * enforced or computed here. Keeping them consistent is up to the code that fills this object.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    @Setter
    @Getter
    private BigDecimal payAmount;

    @ApiModelProperty(name = "expressWay", value = "快递方式：0普通快递， 1加急快递")
    @Setter
    @Getter
    private Integer expressWay;

    /**
     * The link to parentOrderNo in the description is a convention only. The setter accepts any
     * amount, including negative ones.
     */
    @ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
    @Setter
    @Getter
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "makeFreightAmount", value = "补运费金额")
    @Setter
    @Getter
    private BigDecimal makeFreightAmount;

    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
    @Setter
    @Getter
    private BigDecimal platformDiscountAmount;

    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    @Setter
    @Getter
    private BigDecimal shopDiscountAmount;

    /**
     * This count is an Integer, while totalCashOutPoint and presentPoint are Long. Moving a Long
     * point count into this field needs a narrowing conversion that loses data above
     * Integer.MAX_VALUE.
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    @Setter
    @Getter
    private Integer integral;

    @ApiModelProperty(name = "pointCoupon", value = "使用点券")
    @Setter
    @Getter
    private Integer pointCoupon;

    /**
     * The value is kept as a raw JSON String and is neither parsed nor checked here. Malformed
     * JSON passes through until a consumer parses it.
     */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    @Setter
    @Getter
    private String amountDetail;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道 客户下单的最后一个触点")
    @Setter
    @Getter
    private String saleChannel;

    @ApiModelProperty(name = "mktChannel", value = "推广渠道 客户来源的第一个触点.")
    @Setter
    @Getter
    private String mktChannel;

    @ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
    @Setter
    @Getter
    private Integer totalItemNum;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    @Setter
    @Getter
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    @Setter
    @Getter
    private String sellerRemark;

    /**
     * Date is mutable, and both the constructor and the Lombok setter store the reference they are
     * given. Changing that Date object later also changes this order's value, and the same holds
     * for every Date field below.
     */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    @Setter
    @Getter
    private Date placeTime;

    @ApiModelProperty(name = "changeTime", value = "订单状态变动时间 最近一次业务变动时间")
    @Setter
    @Getter
    private Date changeTime;

    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    @Setter
    @Getter
    private String cancelType;

    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    @Setter
    @Getter
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "")
    @Setter
    @Getter
    private String cancelDesc;

    @ApiModelProperty(name = "endTime", value = "完成时间")
    @Setter
    @Getter
    private Date endTime;

    @ApiModelProperty(name = "deliveryAddress", value = "收货地址")
    @Setter
    @Getter
    private String deliveryAddress;

    @ApiModelProperty(name = "deliveryInfo", value = "发货备注信息")
    @Setter
    @Getter
    private String deliveryInfo;

    /**
     * The description names three choices in words, but the type is Integer. The integer code for
     * each choice is not defined in this class.
     */
    @ApiModelProperty(name = "freightPayer", value = "运费付款方：卖家承担、买家承担、免邮 ")
    @Setter
    @Getter
    private Integer freightPayer;

    @ApiModelProperty(name = "buyerNickname", value = "买家昵称")
    @Setter
    @Getter
    private String buyerNickname;

    @ApiModelProperty(name = "warehouseCode", value = "线上订单仓库编码")
    @Setter
    @Getter
    private String warehouseCode;

    @ApiModelProperty(name = "sellerNickname", value = "卖家昵称")
    @Setter
    @Getter
    private String sellerNickname;

    /**
     * This total is held apart from totalAmount and payAmount, and no computation links them. Read
     * each field for what it names instead of deriving one from another.
     */
    @ApiModelProperty(name = "allAmount", value = "订单总金额")
    @Setter
    @Getter
    private BigDecimal allAmount;

    @ApiModelProperty(name = "discountMargin", value = "优惠补差额")
    @Setter
    @Getter
    private BigDecimal discountMargin;

    @ApiModelProperty(name = "closeTime", value = "订单关闭时间")
    @Setter
    @Getter
    private Date closeTime;

    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    @Setter
    @Getter
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "shopCode", value = "门店代码")
    @Setter
    @Getter
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "门店名称")
    @Setter
    @Getter
    private String shopName;

    /**
     * For an Integer field, Lombok names the accessors getIsSplit and setIsSplit. Only a primitive
     * boolean would get the isX getter form. The same naming applies to isUrgent, isReturn and
     * isCycleBuy.
     */
    @ApiModelProperty(name = "isSplit", value = "是否已经拆单 ：0 未拆，1已拆 ")
    @Setter
    @Getter
    private Integer isSplit;

    /**
     * This 0 or 1 flag is held as an Integer, so null, 0 and 1 are three distinct states. A test
     * of equality with 1 treats null as not filled, while unboxing a null throws.
     */
    @ApiModelProperty(name = "hasDeliveryAddress", value = "是否填写收货地址（未填将在中台填写） 0未填；1已填")
    @Setter
    @Getter
    private Integer hasDeliveryAddress;

    @ApiModelProperty(name = "isUrgent", value = "是否紧急, 0 否  1 是")
    @Setter
    @Getter
    private Integer isUrgent;

    @ApiModelProperty(name = "invoiceFlag", value = "是否需要发票, 0 否  1 是")
    @Setter
    @Getter
    private Integer invoiceFlag;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    @Setter
    @Getter
    private Date deliveryTime;

    @ApiModelProperty(name = "receiveTime", value = "收货时间")
    @Setter
    @Getter
    private Date receiveTime;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    @Setter
    @Getter
    private Date payTime;

    @ApiModelProperty(name = "packageId", value = "套餐id")
    @Setter
    @Getter
    private Long packageId;

    @ApiModelProperty(name = "itemShareId", value = "商品分享记录id")
    @Setter
    @Getter
    private Long itemShareId;

    @ApiModelProperty(name = "cashOnDelivery", value = "货到付款  0 否  1 是")
    @Setter
    @Getter
    private Integer cashOnDelivery;

    @ApiModelProperty(name = "busType", value = "0 表示普通，1 表示社区团购")
    @Setter
    @Getter
    private Integer busType;

    @ApiModelProperty(name = "itemType", value = "订单商品类型: 1 普通 2 产品 3 组合 4 虚拟")
    @Setter
    @Getter
    private Integer itemType;

    @ApiModelProperty(name = "isReturn", value = "是否售后, 0 否  1 是")
    @Setter
    @Getter
    private Integer isReturn;

    @ApiModelProperty(name = "isCycleBuy", value = "是否周期购订单 1 是 ，0 否")
    @Setter
    @Getter
    private Integer isCycleBuy;

    @ApiModelProperty(name = "shippingType", value = "配送方式：express  快递 pickup 自提")
    @Setter
    @Getter
    private String shippingType;

    @ApiModelProperty(name = "memberDiscountAmount", value = "会员折扣总金额")
    @Setter
    @Getter
    private BigDecimal memberDiscountAmount;

    /**
     * The rate, such as 0.95 from its description, is a BigDecimal. Multiplying an amount by it
     * adds the two scales: 100.00 times 0.95 gives 95.0000. Callers must choose the scale and
     * rounding themselves.
     */
    @ApiModelProperty(name = "memberDiscountRate", value = "会员折扣率（如 0.95）")
    @Setter
    @Getter
    private BigDecimal memberDiscountRate;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    @Setter
    @Getter
    private String customerId;

    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    @Setter
    @Getter
    private Date deliveryDate;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    @Setter
    @Getter
    private String placeType;

    @ApiModelProperty(name = "obsoletePerson", value = "作废人")
    @Setter
    @Getter
    private String obsoletePerson;

    @ApiModelProperty(name = "obsoleteTime", value = "作废时间")
    @Setter
    @Getter
    private Date obsoleteTime;

    @ApiModelProperty(name = "obsoleteReason", value = "作废原因")
    @Setter
    @Getter
    private String obsoleteReason;

    @ApiModelProperty(name = "payStatus", value = "收款状态（未收款、部分收款、已收款）")
    @Setter
    @Getter
    private String payStatus;

    @ApiModelProperty(name = "payType", value = "支付类型（在线支付、线下转账）")
    @Setter
    @Getter
    private String payType;

    /**
     * The save and submit choices are numeric codes carried as a String. They arrive as the text
     * "1" and "2", not as integers.
     */
    @ApiModelProperty(name = "submitType", value = "操作类型（1：保存，2：提交）")
    @Setter
    @Getter
    private String submitType;

    /**
     * The point count and the money those points offset in totalCashOutAmount are set
     * independently. Nothing here derives one from the other.
     */
    @ApiModelProperty(name = "totalCashOutPoint", value = "积分抵扣-积分数")
    @Setter
    @Getter
    private Long totalCashOutPoint;

    @ApiModelProperty(name = "totalCashOutAmount", value = "积分抵扣-所使用积分所抵扣的金额")
    @Setter
    @Getter
    private BigDecimal totalCashOutAmount;

    @ApiModelProperty(name = "placeUserAccount", value = "下单人账号（会员手机号码）")
    @Setter
    @Getter
    private String placeUserAccount;

    @ApiModelProperty(name = "orderTags", value = "订单打标")
    @Setter
    @Getter
    private String orderTags;

    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    @Setter
    @Getter
    private Long presentPoint;

    /**
     * Rebate, gift and offline amounts are separate inputs, and none of them is subtracted from
     * totalAmount or payAmount in this class.
     */
    @ApiModelProperty(name = "totalRebateAmount", value = "订单使用的返利金额")
    @Setter
    @Getter
    private BigDecimal totalRebateAmount;

    @ApiModelProperty(name = "deductionAmount", value = "赠品实际变动额度")
    @Setter
    @Getter
    private BigDecimal deductionAmount;

    @ApiModelProperty(name = "giftFreezeAmount", value = "赠品实际变动额度")
    @Setter
    @Getter
    private BigDecimal giftFreezeAmount;

    @ApiModelProperty(name = "giftDeductionAmount", value = "本单抵扣的赠品额度")
    @Setter
    @Getter
    private BigDecimal giftDeductionAmount;

    @ApiModelProperty(name = "giftAddAmount", value = "本单赠送的赠品额度")
    @Setter
    @Getter
    private BigDecimal giftAddAmount;

    @ApiModelProperty(name = "offlineAmount", value = "线下账户抵扣金额")
    @Setter
    @Getter
    private BigDecimal offlineAmount;

    /**
     * This is the last field, and the constructor's final parameter assigns it. A field added
     * after it needs a matching new parameter and assignment.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货方式，1.商家发货,2.厂家发货")
    @Setter
    @Getter
    private Integer deliveryType;

    /**
     * Every field stays null, including amounts and flags, because all of them are reference
     * types. The implicit super() call needs a no-argument constructor in CanExtensionDto. Code
     * that builds the object empty and then calls setters starts here.
     */
    public OrderDto() {

    }

    /**
     * Each parameter is assigned to the field of the same name, with no checks or defaults, so
     * null arguments stay null. The parameters follow field declaration order. Many share a type,
     * so swapping two String or BigDecimal arguments still compiles but stores values in the wrong
     * fields. Adding a field means adding a parameter and an assignment at the matching position.
     */
    public OrderDto(Long flowDefId, String tradeNo, String orderNo, String thirdOrderNo, String origOrderNo, String thirdParentOrderNo, String parentOrderNo, String saleChannelOrderNo, Integer sourceOrderType, Integer onlineType, String deviceType, String sellerSrc, String sellerId, String shopType, Integer shopBusinessForm, String shopId, Long organizationId, String organizationName, String userSrc, String userId, String placeUserId, String referrerId, String payUserId, String orderStatus, String orderTradeStatus, String bizStatus, String frozenStatus, Integer auditType, String bizType, BigDecimal totalAmount, BigDecimal payAmount, Integer expressWay, BigDecimal freightAmount, BigDecimal makeFreightAmount, BigDecimal platformDiscountAmount, BigDecimal shopDiscountAmount, Integer integral, Integer pointCoupon, String amountDetail, String saleChannel, String mktChannel, Integer totalItemNum, String buyerRemark, String sellerRemark, Date placeTime, Date changeTime, String cancelType, Date cancelTime, String cancelDesc, Date endTime, String deliveryAddress, String deliveryInfo, Integer freightPayer, String buyerNickname, String warehouseCode, String sellerNickname, BigDecimal allAmount, BigDecimal discountMargin, Date closeTime, BigDecimal discountAmount, String shopCode, String shopName, Integer isSplit, Integer hasDeliveryAddress, Integer isUrgent, Integer invoiceFlag, Date deliveryTime, Date receiveTime, Date payTime, Long packageId, Long itemShareId, Integer cashOnDelivery, Integer busType, Integer itemType, Integer isReturn, Integer isCycleBuy, String shippingType, BigDecimal memberDiscountAmount, BigDecimal memberDiscountRate, String customerId, Date deliveryDate, String placeType, String obsoletePerson, Date obsoleteTime, String obsoleteReason, String payStatus, String payType, String submitType, Long totalCashOutPoint, BigDecimal totalCashOutAmount, String placeUserAccount, String orderTags, Long presentPoint, BigDecimal totalRebateAmount, BigDecimal deductionAmount, BigDecimal giftFreezeAmount, BigDecimal giftDeductionAmount, BigDecimal giftAddAmount, BigDecimal offlineAmount, Integer deliveryType) {
        this.flowDefId=flowDefId;
        this.tradeNo=tradeNo;
        this.orderNo=orderNo;
        this.thirdOrderNo=thirdOrderNo;
        this.origOrderNo=origOrderNo;
        this.thirdParentOrderNo=thirdParentOrderNo;
        this.parentOrderNo=parentOrderNo;
        this.saleChannelOrderNo=saleChannelOrderNo;
        this.sourceOrderType=sourceOrderType;
        this.onlineType=onlineType;
        this.deviceType=deviceType;
        this.sellerSrc=sellerSrc;
        this.sellerId=sellerId;
        this.shopType=shopType;
        this.shopBusinessForm=shopBusinessForm;
        this.shopId=shopId;
        this.organizationId=organizationId;
        this.organizationName=organizationName;
        this.userSrc=userSrc;
        this.userId=userId;
        this.placeUserId=placeUserId;
        this.referrerId=referrerId;
        this.payUserId=payUserId;
        this.orderStatus=orderStatus;
        this.orderTradeStatus=orderTradeStatus;
        this.bizStatus=bizStatus;
        this.frozenStatus=frozenStatus;
        this.auditType=auditType;
        this.bizType=bizType;
        this.totalAmount=totalAmount;
        this.payAmount=payAmount;
        this.expressWay=expressWay;
        this.freightAmount=freightAmount;
        this.makeFreightAmount=makeFreightAmount;
        this.platformDiscountAmount=platformDiscountAmount;
        this.shopDiscountAmount=shopDiscountAmount;
        this.integral=integral;
        this.pointCoupon=pointCoupon;
        this.amountDetail=amountDetail;
        this.saleChannel=saleChannel;
        this.mktChannel=mktChannel;
        this.totalItemNum=totalItemNum;
        this.buyerRemark=buyerRemark;
        this.sellerRemark=sellerRemark;
        this.placeTime=placeTime;
        this.changeTime=changeTime;
        this.cancelType=cancelType;
        this.cancelTime=cancelTime;
        this.cancelDesc=cancelDesc;
        this.endTime=endTime;
        this.deliveryAddress=deliveryAddress;
        this.deliveryInfo=deliveryInfo;
        this.freightPayer=freightPayer;
        this.buyerNickname=buyerNickname;
        this.warehouseCode=warehouseCode;
        this.sellerNickname=sellerNickname;
        this.allAmount=allAmount;
        this.discountMargin=discountMargin;
        this.closeTime=closeTime;
        this.discountAmount=discountAmount;
        this.shopCode=shopCode;
        this.shopName=shopName;
        this.isSplit=isSplit;
        this.hasDeliveryAddress=hasDeliveryAddress;
        this.isUrgent=isUrgent;
        this.invoiceFlag=invoiceFlag;
        this.deliveryTime=deliveryTime;
        this.receiveTime=receiveTime;
        this.payTime=payTime;
        this.packageId=packageId;
        this.itemShareId=itemShareId;
        this.cashOnDelivery=cashOnDelivery;
        this.busType=busType;
        this.itemType=itemType;
        this.isReturn=isReturn;
        this.isCycleBuy=isCycleBuy;
        this.shippingType=shippingType;
        this.memberDiscountAmount=memberDiscountAmount;
        this.memberDiscountRate=memberDiscountRate;
        this.customerId=customerId;
        this.deliveryDate=deliveryDate;
        this.placeType=placeType;
        this.obsoletePerson=obsoletePerson;
        this.obsoleteTime=obsoleteTime;
        this.obsoleteReason=obsoleteReason;
        this.payStatus=payStatus;
        this.payType=payType;
        this.submitType=submitType;
        this.totalCashOutPoint=totalCashOutPoint;
        this.totalCashOutAmount=totalCashOutAmount;
        this.placeUserAccount=placeUserAccount;
        this.orderTags=orderTags;
        this.presentPoint=presentPoint;
        this.totalRebateAmount=totalRebateAmount;
        this.deductionAmount=deductionAmount;
        this.giftFreezeAmount=giftFreezeAmount;
        this.giftDeductionAmount=giftDeductionAmount;
        this.giftAddAmount=giftAddAmount;
        this.offlineAmount=offlineAmount;
        this.deliveryType=deliveryType;
    }
}
