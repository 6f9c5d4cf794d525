/*
 * Maps one row of the tr_order table to a Java object through javax.persistence @Table and @Column
 * annotations, with one private field per column and a plain getter and setter for each. The
 * fields cover order numbers (own, parent, third-party, channel), buyer, seller, shop and
 * organization references, several status codes, money amounts as BigDecimal, 0/1 flags as
 * Integer, timestamps as Date, and the distributor, dealer and jzt push columns. No accessor
 * validates, converts or copies. Each setter assigns its argument and each getter returns the
 * stored reference, so any rule on status values, flag ranges or amount arithmetic lies outside
 * this class. orderNo is the only field marked @LogicColumn.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单</p>
 */
@Table(name = "tr_order")
public class StdOrderEo extends CubeBaseEo {

    /**
     * Holds the flow_def_id column value as a boxed Long with no initializer, so it stays null
     * until setFlowDefId is called, and null stays distinct from 0.
     */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /** 直接对应的交易流水号, 对应的trade_type 为 ORDER */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 订单流水号 */
    @LogicColumn
    @Column(name = "order_no")
    private String orderNo;

    /** 第三方订单流水号 */
    @Column(name = "third_order_no")
    private String thirdOrderNo;

    /** 原始单号 */
    @Column(name = "orig_order_no")
    private String origOrderNo;

    /** 第三方父订单号 */
    @Column(name = "third_parent_order_no")
    private String thirdParentOrderNo;

    /** 父订单号，0 表示顶级订单 */
    @Column(name = "parent_order_no")
    private String parentOrderNo;

    /** 渠道订单号 */
    @Column(name = "sale_channel_order_no")
    private String saleChannelOrderNo;

    /** 1、销售订单,2 换货订单 */
    @Column(name = "source_order_type")
    private Integer sourceOrderType;

    /** 是否线上订单：0否,1是 */
    @Column(name = "online_type")
    private Integer onlineType;

    /** 终端来源类型: 1: app端 2: PC端 3:微信端 */
    @Column(name = "device_type")
    private String deviceType;

    /** 商户所属系统 */
    @Column(name = "seller_src")
    private String sellerSrc;

    /** 商户ID */
    @Column(name = "seller_id")
    private String sellerId;

    /** 店铺类型 online: 店铺 offline: 门店 */
    @Column(name = "shop_type")
    private String shopType;

    /** 店铺营业形态 */
    @Column(name = "shop_business_form")
    private Integer shopBusinessForm;

    /** 店铺ID */
    @Column(name = "shop_id")
    private String shopId;

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 用户来源系统 */
    @Column(name = "user_src")
    private String userSrc;

    /** 用户ID 跟用户来源系统联合作为业务主键 */
    @Column(name = "user_id")
    private String userId;

    /** 下单用户ID */
    @Column(name = "place_user_id")
    private String placeUserId;

    /** 推荐人id */
    @Column(name = "referrer_id")
    private String referrerId;

    /** 代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键 */
    @Column(name = "pay_user_id")
    private String payUserId;

    /** 订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消 */
    @Column(name = "order_status")
    private String orderStatus;

    /** 订单交易状态 */
    @Column(name = "order_trade_status")
    private String orderTradeStatus;

    /** 订单业务状态 */
    @Column(name = "biz_status")
    private String bizStatus;

    /** 冻结状态 0:初始状态 HANG_UP : 交易挂起 PAYING :.支付中 RETURNING: 退货中 REFUNDING: 退款中 UNLOCK : 解冻 */
    @Column(name = "frozen_status")
    private String frozenStatus;

    /** 按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. */
    @Column(name = "audit_type")
    private Integer auditType;

    /** 订单业务类型 */
    @Column(name = "biz_type")
    private String bizType;

    /** 应付金额 */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;

    /** 实付金额 */
    @Column(name = "pay_amount")
    private BigDecimal payAmount;

    /** 快递方式：0普通快递， 1加急快递 */
    @Column(name = "express_way")
    private Integer expressWay;

    /** 运费金额 如果有父订单, 交易的订单运费一般为0 */
    @Column(name = "freight_amount")
    private BigDecimal freightAmount;

    /** 补运费金额 */
    @Column(name = "make_freight_amount")
    private BigDecimal makeFreightAmount;

    /** 平台优惠总金额（平台级--会员积分+优惠券） */
    @Column(name = "platform_discount_amount")
    private BigDecimal platformDiscountAmount;

    /** 店铺优惠总金额（店铺级--会员积分+优惠券） */
    @Column(name = "shop_discount_amount")
    private BigDecimal shopDiscountAmount;

    /** 使用积分 */
    @Column(name = "integral")
    private Integer integral;

    /** 使用点券 */
    @Column(name = "point_coupon")
    private Integer pointCoupon;

    /** 金额详情 json结构的其他金额记录. */
    @Column(name = "amount_detail")
    private String amountDetail;

    /** 销售渠道 客户下单的最后一个触点 */
    @Column(name = "sale_channel")
    private String saleChannel;

    /** 推广渠道 客户来源的第一个触点. */
    @Column(name = "mkt_channel")
    private String mktChannel;

    /** 商品总数量 总商品数量 */
    @Column(name = "total_item_num")
    private Integer totalItemNum;

    /** 买家备注 */
    @Column(name = "buyer_remark")
    private String buyerRemark;

    /** 卖家备注 */
    @Column(name = "seller_remark")
    private String sellerRemark;

    /** 下单时间 */
    @Column(name = "place_time")
    private Date placeTime;

    /** 订单状态变动时间 最近一次业务变动时间 */
    @Column(name = "change_time")
    private Date changeTime;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /**
     * Free text for the cancel_desc column. Nothing in this class ties it to cancelType or
     * cancelTime, so setting one of the three leaves the others unchanged.
     */
    @Column(name = "cancel_desc")
    private String cancelDesc;

    /** 完成时间 */
    @Column(name = "end_time")
    private Date endTime;

    /** 收货地址 */
    @Column(name = "delivery_address")
    private String deliveryAddress;

    /** 发货备注信息 */
    @Column(name = "delivery_info")
    private String deliveryInfo;

    /** 运费付款方：卖家承担、买家承担、免邮 */
    @Column(name = "freight_payer")
    private Integer freightPayer;

    /** 买家昵称 */
    @Column(name = "buyer_nickname")
    private String buyerNickname;

    /** 线上订单仓库编码 */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /** 卖家昵称 */
    @Column(name = "seller_nickname")
    private String sellerNickname;

    /** 订单总金额 */
    @Column(name = "all_amount")
    private BigDecimal allAmount;

    /** 优惠补差额 */
    @Column(name = "discount_margin")
    private BigDecimal discountMargin;

    /** 订单关闭时间 */
    @Column(name = "close_time")
    private Date closeTime;

    /** 优惠总金额 */
    @Column(name = "discount_amount")
    private BigDecimal discountAmount;

    /** 门店代码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 门店名称 */
    @Column(name = "shop_name")
    private String shopName;

    /** 是否已经拆单 ：0 未拆，1已拆 */
    @Column(name = "is_split")
    private Integer isSplit;

    /** 是否填写收货地址（未填将在中台填写） 0未填；1已填 */
    @Column(name = "has_delivery_address")
    private Integer hasDeliveryAddress;

    /** 是否紧急, 0 否  1 是 */
    @Column(name = "is_urgent")
    private Integer isUrgent;

    /** 是否需要发票, 0 否  1 是 */
    @Column(name = "invoice_flag")
    private Integer invoiceFlag;

    /** 发货时间 */
    @Column(name = "delivery_time")
    private Date deliveryTime;

    /** 收货时间 */
    @Column(name = "receive_time")
    private Date receiveTime;

    /** 支付时间 */
    @Column(name = "pay_time")
    private Date payTime;

    /** 套餐id */
    @Column(name = "package_id")
    private Long packageId;

    /** 商品分享记录id */
    @Column(name = "item_share_id")
    private Long itemShareId;

    /** 货到付款  0 否  1 是 */
    @Column(name = "cash_on_delivery")
    private Integer cashOnDelivery;

    /** 0 表示普通，1 表示社区团购 */
    @Column(name = "bus_type")
    private Integer busType;

    /** 订单商品类型: 1 普通 2 产品 3 组合 4 虚拟 */
    @Column(name = "item_type")
    private Integer itemType;

    /** 是否售后, 0 否  1 是 */
    @Column(name = "is_return")
    private Integer isReturn;

    /** 是否周期购订单 1 是 ，0 否 */
    @Column(name = "is_cycle_buy")
    private Integer isCycleBuy;

    /** 配送方式：express  快递 pickup 自提 */
    @Column(name = "shipping_type")
    private String shippingType;

    /** 会员折扣总金额 */
    @Column(name = "member_discount_amount")
    private BigDecimal memberDiscountAmount;

    /** 会员折扣率（如 0.95） */
    @Column(name = "member_discount_rate")
    private BigDecimal memberDiscountRate;

    /** 下单人账号（会员手机号码） */
    @Column(name = "place_user_account")
    private String placeUserAccount;

    /** 订单打标 */
    @Column(name = "order_tags")
    private String orderTags;

    /** 配送商客户ID（配送订单专用） */
    @Column(name = "distributor_cus_id")
    private Long distributorCusId;

    /** 配送商编码（配送订单专用） */
    @Column(name = "distributor_code")
    private String distributorCode;

    /** 配送商名称（配送订单专用） */
    @Column(name = "distributor_name")
    private String distributorName;

    /** 配送商信用代码（配送订单专用） */
    @Column(name = "distributor_credit_code")
    private String distributorCreditCode;

    /** 经销商编码（配送订单专用） */
    @Column(name = "dealer_code")
    private String dealerCode;

    /** 经销商信用代码（配送订单专用） */
    @Column(name = "dealer_credit_code")
    private String dealerCreditCode;

    /** 推送状态：SUCCESS/FAIL/ERROR/PENDING */
    @Column(name = "jzt_push_status")
    private String jztPushStatus;

    /** 最近一次推送完成时间 */
    @Column(name = "jzt_push_time")
    private Date jztPushTime;

    /** 推送失败原因摘要 */
    @Column(name = "jzt_push_fail_reason")
    private String jztPushFailReason;

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getOrigOrderNo() {
        return origOrderNo;
    }

    public void setOrigOrderNo(String origOrderNo) {
        this.origOrderNo = origOrderNo;
    }

    public String getThirdParentOrderNo() {
        return thirdParentOrderNo;
    }

    public void setThirdParentOrderNo(String thirdParentOrderNo) {
        this.thirdParentOrderNo = thirdParentOrderNo;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    /**
     * The parent number is a String, so the top-level marker from the field comment is the text
     * "0". A check against it uses "0".equals(...), not a numeric comparison, and a null argument
     * is stored as null, not as "0".
     */
    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getSaleChannelOrderNo() {
        return saleChannelOrderNo;
    }

    public void setSaleChannelOrderNo(String saleChannelOrderNo) {
        this.saleChannelOrderNo = saleChannelOrderNo;
    }

    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    /**
     * Keeps any Integer, including null or values other than 1 and 2; no mapping to named types
     * happens here.
     */
    public void setSourceOrderType(Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public Integer getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(Integer onlineType) {
        this.onlineType = onlineType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSellerSrc() {
        return sellerSrc;
    }

    public void setSellerSrc(String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public Integer getShopBusinessForm() {
        return shopBusinessForm;
    }

    public void setShopBusinessForm(Integer shopBusinessForm) {
        this.shopBusinessForm = shopBusinessForm;
    }

    /**
     * Returns shopId as a String, unlike the Long shopId of StdOrderDeliveryPlanEo, so matching
     * rows across the two needs an explicit conversion.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Assigns the code without checking it against the status list in the field comment or against
     * the current value, so this setter alone allows a move between any two statuses.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public String getFrozenStatus() {
        return frozenStatus;
    }

    public void setFrozenStatus(String frozenStatus) {
        this.frozenStatus = frozenStatus;
    }

    public Integer getAuditType() {
        return auditType;
    }

    /**
     * Stores the integer unchanged, with no bit masking. If the flags in the field comment are
     * combined bitwise, customer review 1 and finance review 2 give 1 | 2 = 3, and the caller
     * passes that 3 here.
     */
    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Keeps the BigDecimal as given, with no rounding or scale change. Because BigDecimal.equals
     * compares scale, 10.0 and 10.00 stored here are not equal by equals, while compareTo returns
     * 0.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Stores the paid amount independently of totalAmount and the discount fields. Nothing here
     * recomputes one from the others, so changing a discount leaves payAmount as it was.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getExpressWay() {
        return expressWay;
    }

    public void setExpressWay(Integer expressWay) {
        this.expressWay = expressWay;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    /**
     * Null and zero are separate states here: null means not set, while BigDecimal.ZERO is an
     * explicit zero. Calling add on a null getter result throws NullPointerException.
     */
    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getMakeFreightAmount() {
        return makeFreightAmount;
    }

    public void setMakeFreightAmount(BigDecimal makeFreightAmount) {
        this.makeFreightAmount = makeFreightAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }

    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public BigDecimal getShopDiscountAmount() {
        return shopDiscountAmount;
    }

    public void setShopDiscountAmount(BigDecimal shopDiscountAmount) {
        this.shopDiscountAmount = shopDiscountAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    /**
     * The points used are a boxed Integer, so unboxing a null result, as in int used =
     * getIntegral(), throws NullPointerException.
     */
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getPointCoupon() {
        return pointCoupon;
    }

    public void setPointCoupon(Integer pointCoupon) {
        this.pointCoupon = pointCoupon;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    /**
     * Takes the JSON text as an opaque String that is not parsed or validated here, so any text,
     * well-formed or not, is stored as given.
     */
    public void setAmountDetail(String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getMktChannel() {
        return mktChannel;
    }

    public void setMktChannel(String mktChannel) {
        this.mktChannel = mktChannel;
    }

    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public Date getPlaceTime() {
        return placeTime;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so later changes the caller makes
     * to that Date object also change placeTime.
     */
    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    /**
     * No other setter here updates this value. A status change through setOrderStatus leaves
     * changeTime as it was unless this setter is also called.
     */
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public Integer getFreightPayer() {
        return freightPayer;
    }

    public void setFreightPayer(Integer freightPayer) {
        this.freightPayer = freightPayer;
    }

    public String getBuyerNickname() {
        return buyerNickname;
    }

    public void setBuyerNickname(String buyerNickname) {
        this.buyerNickname = buyerNickname;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getSellerNickname() {
        return sellerNickname;
    }

    public void setSellerNickname(String sellerNickname) {
        this.sellerNickname = sellerNickname;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    /**
     * Stored separately from totalAmount, payAmount and the discount fields; no sum of the other
     * amounts is taken here.
     */
    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public BigDecimal getDiscountMargin() {
        return discountMargin;
    }

    public void setDiscountMargin(BigDecimal discountMargin) {
        this.discountMargin = discountMargin;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    /**
     * Accepts any Integer, not only 0 and 1. A test such as
     * Integer.valueOf(1).equals(getIsSplit()) treats both null and 0 as not split, while
     * getIsSplit() == 1 throws NullPointerException on null.
     */
    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    public Integer getHasDeliveryAddress() {
        return hasDeliveryAddress;
    }

    /**
     * This flag is not derived from deliveryAddress. Setting an address leaves it unchanged, so
     * the address and the flag are each set through their own setter.
     */
    public void setHasDeliveryAddress(Integer hasDeliveryAddress) {
        this.hasDeliveryAddress = hasDeliveryAddress;
    }

    public Integer getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Integer isUrgent) {
        this.isUrgent = isUrgent;
    }

    public Integer getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getItemShareId() {
        return itemShareId;
    }

    public void setItemShareId(Long itemShareId) {
        this.itemShareId = itemShareId;
    }

    public Integer getCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(Integer cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public Integer getIsCycleBuy() {
        return isCycleBuy;
    }

    /**
     * Stored independently of any StdOrderDeliveryPlanEo rows. Setting it to 1 creates no plan
     * rows, and setting it to 0 removes none.
     */
    public void setIsCycleBuy(Integer isCycleBuy) {
        this.isCycleBuy = isCycleBuy;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public BigDecimal getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    public void setMemberDiscountAmount(BigDecimal memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    public BigDecimal getMemberDiscountRate() {
        return memberDiscountRate;
    }

    /**
     * The rate, such as 0.95, is kept with no range check and is not applied to any amount here. A
     * caller that derives the discount from it stores the result separately, e.g. 200.00 × (1 −
     * 0.95) = 10.00 through setMemberDiscountAmount.
     */
    public void setMemberDiscountRate(BigDecimal memberDiscountRate) {
        this.memberDiscountRate = memberDiscountRate;
    }

    public String getPlaceUserAccount() {
        return placeUserAccount;
    }

    public void setPlaceUserAccount(String placeUserAccount) {
        this.placeUserAccount = placeUserAccount;
    }

    public String getOrderTags() {
        return orderTags;
    }

    /**
     * The tags are one String that this class neither splits nor merges. Adding a tag means
     * building the full new string and passing it here, which replaces the old value.
     */
    public void setOrderTags(String orderTags) {
        this.orderTags = orderTags;
    }

    public Long getDistributorCusId() {
        return distributorCusId;
    }

    /**
     * Each distributor and dealer field that follows is its own column, so setting one neither
     * fills nor clears the others.
     */
    public void setDistributorCusId(Long distributorCusId) {
        this.distributorCusId = distributorCusId;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorCreditCode() {
        return distributorCreditCode;
    }

    public void setDistributorCreditCode(String distributorCreditCode) {
        this.distributorCreditCode = distributorCreditCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerCreditCode() {
        return dealerCreditCode;
    }

    public void setDealerCreditCode(String dealerCreditCode) {
        this.dealerCreditCode = dealerCreditCode;
    }

    public String getJztPushStatus() {
        return jztPushStatus;
    }

    /**
     * Accepts any String, not only the four codes listed on the field. It does not touch
     * jztPushTime or jztPushFailReason, so recording a push result takes a separate call to each
     * setter.
     */
    public void setJztPushStatus(String jztPushStatus) {
        this.jztPushStatus = jztPushStatus;
    }

    public Date getJztPushTime() {
        return jztPushTime;
    }

    public void setJztPushTime(Date jztPushTime) {
        this.jztPushTime = jztPushTime;
    }

    public String getJztPushFailReason() {
        return jztPushFailReason;
    }

    /**
     * Setting a new push status does not clear this field. A reason from an earlier failed push
     * stays until this setter is called again, for example with null.
     */
    public void setJztPushFailReason(String jztPushFailReason) {
        this.jztPushFailReason = jztPushFailReason;
    }
}
