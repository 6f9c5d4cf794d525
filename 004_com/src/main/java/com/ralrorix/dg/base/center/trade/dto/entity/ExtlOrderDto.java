/*
 * Carries one external-channel order record between layers: identity numbers, source channel and
 * shop, seller and user keys, status codes, money amounts, an item count, remarks and three
 * timestamps. Every field is private and is reached only through a plain setter and getter pair
 * that stores or returns the value with no check, conversion or derived value, so the fields are
 * independent of one another. It binds the CanExtensionDto type parameter to
 * ExtlOrderDtoExtension, which fastjson reads through DgExtJsonDeserializer. An instance is built
 * either empty and filled by setters, or in one call through the all-fields constructor, whose
 * argument order must be followed exactly.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 传输实体对象 ExtlOrderDto
 */
@ApiModel(value = "ExtlOrderDto", description = "传输对象")
public class ExtlOrderDto extends CanExtensionDto<ExtlOrderDtoExtension> {

    /**
     * 交易流水号
    */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 订单本地流水号
    */
    @ApiModelProperty(name = "localOrderNo", value = "订单本地流水号")
    private String localOrderNo;

    /**
     * 来源渠道 TM天猫、JD京东、CMCC中国移动
    */
    @ApiModelProperty(name = "extlChannel", value = "来源渠道 TM天猫、JD京东、CMCC中国移动")
    private String extlChannel;

    /**
     * 来源店铺号
    */
    @ApiModelProperty(name = "extlShopSerial", value = "来源店铺号")
    private String extlShopSerial;

    /**
     * 来源单号
    */
    @ApiModelProperty(name = "extlOrderSerial", value = "来源单号")
    private String extlOrderSerial;

    /**
     * 来源详情
    */
    @ApiModelProperty(name = "extlOrderDetail", value = "来源详情")
    private String extlOrderDetail;

    /**
     * 终端来源类型: 1: app端 2: PC端 3:微信端 
    */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
    private String deviceType;

    /**
     * 商品所属系统
    */
    @ApiModelProperty(name = "sellerSrc", value = "商品所属系统")
    private String sellerSrc;

    /**
     * 商户ID
    */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * 店铺类型 online: 店铺 offline: 门店
    */
    @ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
    private String shopType;

    /**
     * 店铺ID
    */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    /**
     * 用户来源系统
    */
    @ApiModelProperty(name = "userSrc", value = "用户来源系统")
    private String userSrc;

    /**
     * 用户ID 跟用户来源系统联合作为业务主键
    */
    @ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
    private String userId;

    /**
     * 下单用户id
    */
    @ApiModelProperty(name = "placeUserId", value = "下单用户id")
    private String placeUserId;

    /**
     * 代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键
    */
    @ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
    private String payUserId;

    /**
     * 订单状态： PRE : 预处理 ，INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审，SUCC: 完成 CANCEL:取消
    */
    @ApiModelProperty(name = "tradeOrderStatus", value = "订单状态： PRE : 预处理 ， INIT:待付款（默认）， PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审， SUCC: 完成 CANCEL:取消")
    private String tradeOrderStatus;

    /**
     * 冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻
    */
    @ApiModelProperty(name = "frozenStatus", value = "冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻")
    private String frozenStatus;

    /**
     * 按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. 
    */
    @ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
    private Integer auditType;

    /**
     * 应付金额
    */
    @ApiModelProperty(name = "totalAmount", value = "应付金额")
    private BigDecimal totalAmount;

    /**
     * 实付金额
    */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * 运费金额 如果有父订单, 交易的订单运费一般为0
    */
    @ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
    private BigDecimal freightAmount;

    /**
     * 平台优惠总金额（平台级--会员积分+优惠券）
    */
    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
    private BigDecimal platformDiscountAmount;

    /**
     * 店铺优惠总金额（店铺级--会员积分+优惠券）
    */
    @ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
    private BigDecimal shopDiscountAmount;

    /**
     * 金额详情 json结构的其他金额记录.
    */
    @ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
    private String amountDetail;

    /**
     * 销售渠道
    */
    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    /**
     * 推广渠道 渠道ID
    */
    @ApiModelProperty(name = "mktChannel", value = "推广渠道 渠道ID")
    private String mktChannel;

    /**
     * 商品总数量 总商品数量
    */
    @ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
    private Integer totalItemNum;

    /**
     * 买家备注
    */
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    /**
     * 卖家备注
    */
    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * 下单时间
    */
    @ApiModelProperty(name = "placeTime", value = "下单时间")
    private Date placeTime;

    /**
     * 订单状态变动时间
    */
    @ApiModelProperty(name = "tradeChangeTime", value = "订单状态变动时间")
    private Date tradeChangeTime;

    /**
     * 订单完成时间
    */
    @ApiModelProperty(name = "endTime", value = "订单完成时间")
    private Date endTime;

    /**
     * 交易流水号
    */
    public void setTradeNo(String tradeNo) {
        // Stored as given; null and empty strings are accepted, since no setter in this class
        // validates its argument.
        this.tradeNo = tradeNo;
    }

    /**
     * 订单本地流水号
    */
    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    /**
     * 来源渠道 TM天猫、JD京东、CMCC中国移动
    */
    public void setExtlChannel(String extlChannel) {
        // The channel is free text: the codes listed in the field comment are not enforced, so any
        // string, including an unlisted one, is kept.
        this.extlChannel = extlChannel;
    }

    /**
     * 来源店铺号
    */
    public void setExtlShopSerial(String extlShopSerial) {
        this.extlShopSerial = extlShopSerial;
    }

    /**
     * 来源单号
    */
    public void setExtlOrderSerial(String extlOrderSerial) {
        this.extlOrderSerial = extlOrderSerial;
    }

    /**
     * 来源详情
    */
    public void setExtlOrderDetail(String extlOrderDetail) {
        // Kept as one opaque String; this class never parses it, so any structure inside is up to
        // the caller that fills it.
        this.extlOrderDetail = extlOrderDetail;
    }

    /**
     * 终端来源类型: 1: app端 2: PC端 3:微信端 
    */
    public void setDeviceType(String deviceType) {
        // The device codes are held as a String, so compare against "1", not the integer 1; other
        // values pass through unchecked.
        this.deviceType = deviceType;
    }

    /**
     * 商品所属系统
    */
    public void setSellerSrc(String sellerSrc) {
        this.sellerSrc = sellerSrc;
    }

    /**
     * 商户ID
    */
    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * 店铺类型 online: 店铺 offline: 门店
    */
    public void setShopType(String shopType) {
        // online and offline are only documented values; the setter accepts any string.
        this.shopType = shopType;
    }

    /**
     * 店铺ID
    */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * 用户来源系统
    */
    public void setUserSrc(String userSrc) {
        // Forms the user business key together with userId; an id without its source system does
        // not identify a user.
        this.userSrc = userSrc;
    }

    /**
     * 用户ID 跟用户来源系统联合作为业务主键
    */
    public void setUserId(String userId) {
        // Set together with userSrc, since by the field comment this id is unique only in
        // combination with it.
        this.userId = userId;
    }

    /**
     * 下单用户id
    */
    public void setPlaceUserId(String placeUserId) {
        this.placeUserId = placeUserId;
    }

    /**
     * 代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键
    */
    public void setPayUserId(String payUserId) {
        // Holds the payer only when someone else pays; nothing here copies userId into it, so it
        // stays null unless a caller sets it.
        this.payUserId = payUserId;
    }

    /**
     * 订单状态： PRE : 预处理 ，INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审，SUCC: 完成 CANCEL:取消
    */
    public void setTradeOrderStatus(String tradeOrderStatus) {
        // Status is a plain String rather than an enum, so moves between the listed states are not
        // checked here; any value can be set at any time.
        this.tradeOrderStatus = tradeOrderStatus;
    }

    /**
     * 冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻
    */
    public void setFrozenStatus(String frozenStatus) {
        // Freeze codes are Strings, so compare with equals against "0" to "4"; null means none was
        // set, and this class does not map it to "0".
        this.frozenStatus = frozenStatus;
    }

    /**
     * 按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. 
    */
    public void setAuditType(Integer auditType) {
        // Read as bit flags per the field comment, customer-service audit (1) plus finance audit
        // (2) gives 1 | 2 = 3. Test a flag with (auditType & 2) != 0 only after a null check,
        // because unboxing a null Integer throws NullPointerException.
        this.auditType = auditType;
    }

    /**
     * 应付金额
    */
    public void setTotalAmount(BigDecimal totalAmount) {
        // BigDecimal is immutable, so sharing the caller's instance is harmless; no scale or
        // rounding is applied, so compare amounts with compareTo, because equals treats 10.0 and
        // 10.00 as different.
        this.totalAmount = totalAmount;
    }

    /**
     * 实付金额
    */
    public void setPayAmount(BigDecimal payAmount) {
        // Not derived from totalAmount or the discounts; the class keeps whatever figure the
        // caller supplies, even if it disagrees with them.
        this.payAmount = payAmount;
    }

    /**
     * 运费金额 如果有父订单, 交易的订单运费一般为0
    */
    public void setFreightAmount(BigDecimal freightAmount) {
        // Null here means unset, not zero, so sum amounts only after a null check or a default of
        // BigDecimal.ZERO.
        this.freightAmount = freightAmount;
    }

    /**
     * 平台优惠总金额（平台级--会员积分+优惠券）
    */
    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    /**
     * 店铺优惠总金额（店铺级--会员积分+优惠券）
    */
    public void setShopDiscountAmount(BigDecimal shopDiscountAmount) {
        this.shopDiscountAmount = shopDiscountAmount;
    }

    /**
     * 金额详情 json结构的其他金额记录.
    */
    public void setAmountDetail(String amountDetail) {
        // Holds JSON text as a raw String; it is neither parsed nor checked for well-formed JSON
        // here.
        this.amountDetail = amountDetail;
    }

    /**
     * 销售渠道
    */
    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    /**
     * 推广渠道 渠道ID
    */
    public void setMktChannel(String mktChannel) {
        this.mktChannel = mktChannel;
    }

    /**
     * 商品总数量 总商品数量
    */
    public void setTotalItemNum(Integer totalItemNum) {
        // Boxed Integer: null means unset, and unboxing it into an int throws
        // NullPointerException.
        this.totalItemNum = totalItemNum;
    }

    /**
     * 买家备注
    */
    public void setBuyerRemark(String buyerRemark) {
        // Free text; no trimming or length limit is applied here.
        this.buyerRemark = buyerRemark;
    }

    /**
     * 卖家备注
    */
    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    /**
     * 下单时间
    */
    public void setPlaceTime(Date placeTime) {
        // The caller's Date object itself is stored, not a copy, so changing that Date later also
        // changes this field.
        this.placeTime = placeTime;
    }

    /**
     * 订单状态变动时间
    */
    public void setTradeChangeTime(Date tradeChangeTime) {
        this.tradeChangeTime = tradeChangeTime;
    }

    /**
     * 订单完成时间
    */
    public void setEndTime(Date endTime) {
        // Stored by reference like placeTime; nothing orders endTime after placeTime or
        // tradeChangeTime.
        this.endTime = endTime;
    }
    /**
     * 交易流水号
    */
    public String getTradeNo() {
        // Every getter here is a direct read with no default, so any unset field comes back null.
        return tradeNo;
    }
    /**
     * 订单本地流水号
    */
    public String getLocalOrderNo() {
        return localOrderNo;
    }
    /**
     * 来源渠道 TM天猫、JD京东、CMCC中国移动
    */
    public String getExtlChannel() {
        return extlChannel;
    }
    /**
     * 来源店铺号
    */
    public String getExtlShopSerial() {
        return extlShopSerial;
    }
    /**
     * 来源单号
    */
    public String getExtlOrderSerial() {
        return extlOrderSerial;
    }
    /**
     * 来源详情
    */
    public String getExtlOrderDetail() {
        return extlOrderDetail;
    }
    /**
     * 终端来源类型: 1: app端 2: PC端 3:微信端 
    */
    public String getDeviceType() {
        return deviceType;
    }
    /**
     * 商品所属系统
    */
    public String getSellerSrc() {
        return sellerSrc;
    }
    /**
     * 商户ID
    */
    public String getSellerId() {
        return sellerId;
    }
    /**
     * 店铺类型 online: 店铺 offline: 门店
    */
    public String getShopType() {
        return shopType;
    }
    /**
     * 店铺ID
    */
    public String getShopId() {
        return shopId;
    }
    /**
     * 用户来源系统
    */
    public String getUserSrc() {
        return userSrc;
    }
    /**
     * 用户ID 跟用户来源系统联合作为业务主键
    */
    public String getUserId() {
        return userId;
    }
    /**
     * 下单用户id
    */
    public String getPlaceUserId() {
        return placeUserId;
    }
    /**
     * 代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键
    */
    public String getPayUserId() {
        return payUserId;
    }
    /**
     * 订单状态： PRE : 预处理 ，INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审，SUCC: 完成 CANCEL:取消
    */
    public String getTradeOrderStatus() {
        // Returns the status exactly as set, with no normalising of case or spaces.
        return tradeOrderStatus;
    }
    /**
     * 冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻
    */
    public String getFrozenStatus() {
        return frozenStatus;
    }
    /**
     * 按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. 
    */
    public Integer getAuditType() {
        // May return null; flag tests must check for it before unboxing.
        return auditType;
    }
    /**
     * 应付金额
    */
    public BigDecimal getTotalAmount() {
        // Amount getters return the same BigDecimal instance that was set, or null if none was.
        return totalAmount;
    }
    /**
     * 实付金额
    */
    public BigDecimal getPayAmount() {
        return payAmount;
    }
    /**
     * 运费金额 如果有父订单, 交易的订单运费一般为0
    */
    public BigDecimal getFreightAmount() {
        return freightAmount;
    }
    /**
     * 平台优惠总金额（平台级--会员积分+优惠券）
    */
    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }
    /**
     * 店铺优惠总金额（店铺级--会员积分+优惠券）
    */
    public BigDecimal getShopDiscountAmount() {
        return shopDiscountAmount;
    }
    /**
     * 金额详情 json结构的其他金额记录.
    */
    public String getAmountDetail() {
        return amountDetail;
    }
    /**
     * 销售渠道
    */
    public String getSaleChannel() {
        return saleChannel;
    }
    /**
     * 推广渠道 渠道ID
    */
    public String getMktChannel() {
        return mktChannel;
    }
    /**
     * 商品总数量 总商品数量
    */
    public Integer getTotalItemNum() {
        return totalItemNum;
    }
    /**
     * 买家备注
    */
    public String getBuyerRemark() {
        return buyerRemark;
    }
    /**
     * 卖家备注
    */
    public String getSellerRemark() {
        return sellerRemark;
    }
    /**
     * 下单时间
    */
    public Date getPlaceTime() {
        // Returns the stored Date itself, so a caller that mutates it changes this object's state.
        return placeTime;
    }
    /**
     * 订单状态变动时间
    */
    public Date getTradeChangeTime() {
        return tradeChangeTime;
    }
    /**
     * 订单完成时间
    */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Leaves all thirty-two fields null, for code that creates the object first and fills it
     * through setters.
     */
    public ExtlOrderDto() {
    }

    /**
     * Takes all thirty-two fields positionally in declaration order; the first seventeen are
     * consecutive Strings, so a swapped pair still compiles and lands in the wrong field.
     */
    public ExtlOrderDto(String tradeNo,String localOrderNo,String extlChannel,String extlShopSerial,String extlOrderSerial,String extlOrderDetail,String deviceType,String sellerSrc,String sellerId,String shopType,String shopId,String userSrc,String userId,String placeUserId,String payUserId,String tradeOrderStatus,String frozenStatus,Integer auditType,BigDecimal totalAmount,BigDecimal payAmount,BigDecimal freightAmount,BigDecimal platformDiscountAmount,BigDecimal shopDiscountAmount,String amountDetail,String saleChannel,String mktChannel,Integer totalItemNum,String buyerRemark,String sellerRemark,Date placeTime,Date tradeChangeTime,Date endTime){
        // Each argument is assigned directly, with no null check or copy, just as the setters do.
        this.tradeNo = tradeNo;
        this.localOrderNo = localOrderNo;
        this.extlChannel = extlChannel;
        this.extlShopSerial = extlShopSerial;
        this.extlOrderSerial = extlOrderSerial;
        this.extlOrderDetail = extlOrderDetail;
        this.deviceType = deviceType;
        this.sellerSrc = sellerSrc;
        this.sellerId = sellerId;
        this.shopType = shopType;
        this.shopId = shopId;
        this.userSrc = userSrc;
        this.userId = userId;
        this.placeUserId = placeUserId;
        this.payUserId = payUserId;
        this.tradeOrderStatus = tradeOrderStatus;
        this.frozenStatus = frozenStatus;
        // From argument 18 the types change: auditType Integer, five BigDecimal amounts, three
        // Strings from amountDetail to mktChannel, totalItemNum Integer, two remark Strings and
        // three Dates.
        this.auditType = auditType;
        this.totalAmount = totalAmount;
        this.payAmount = payAmount;
        this.freightAmount = freightAmount;
        this.platformDiscountAmount = platformDiscountAmount;
        this.shopDiscountAmount = shopDiscountAmount;
        this.amountDetail = amountDetail;
        this.saleChannel = saleChannel;
        this.mktChannel = mktChannel;
        this.totalItemNum = totalItemNum;
        this.buyerRemark = buyerRemark;
        this.sellerRemark = sellerRemark;
        // The three Dates are stored by reference, as in setPlaceTime, so the caller keeps sharing
        // them with this object.
        this.placeTime = placeTime;
        this.tradeChangeTime = tradeChangeTime;
        this.endTime = endTime;

    }

}
