/*
 * Carries the criteria for a paged search of external-channel orders. Each field mirrors one order
 * attribute, is written through its setter or the all-arguments constructor, and is read back
 * through its getter. Paging parameters come from the BasePageDto superclass, not from this class.
 * There is no logic of its own: every accessor reads or writes one field directly, so a field left
 * null is simply unset, and what that means for a query is decided by the code that consumes the
 * object.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "ExtlOrderPageReqDto", description = "分页查询对象")
public class ExtlOrderPageReqDto extends BasePageDto {

	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	@ApiModelProperty(name = "localOrderNo", value = "订单本地流水号")
	private String localOrderNo;
	/**
	 * Plain String, not an enum: the annotation lists channel codes such as TM, JD and CMCC, but
	 * nothing here rejects other values.
	 */
	@ApiModelProperty(name = "extlChannel", value = "来源渠道 TM天猫、JD京东、CMCC中国移动")
	private String extlChannel;
	@ApiModelProperty(name = "extlShopSerial", value = "来源店铺号")
	private String extlShopSerial;
	@ApiModelProperty(name = "extlOrderSerial", value = "来源单号")
	private String extlOrderSerial;
	@ApiModelProperty(name = "extlOrderDetail", value = "来源详情")
	private String extlOrderDetail;
	/**
	 * Held as a String although the documented codes are digits, so the app client is expected as
	 * "1", not the number 1.
	 */
	@ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
	private String deviceType;
	@ApiModelProperty(name = "sellerSrc", value = "商品所属系统")
	private String sellerSrc;
	@ApiModelProperty(name = "sellerId", value = "商户ID")
	private String sellerId;
	@ApiModelProperty(name = "shopType", value = "店铺类型 online: 店铺 offline: 门店")
	private String shopType;
	@ApiModelProperty(name = "shopId", value = "店铺ID")
	private String shopId;
	@ApiModelProperty(name = "userSrc", value = "用户来源系统")
	private String userSrc;
	/**
	 * Documented as a business key only together with userSrc, so a userId alone may match users
	 * from several source systems.
	 */
	@ApiModelProperty(name = "userId", value = "用户ID 跟用户来源系统联合作为业务主键")
	private String userId;
	@ApiModelProperty(name = "placeUserId", value = "下单用户id")
	private String placeUserId;
	/**
	 * Like userId, documented as unique only in combination with userSrc.
	 */
	@ApiModelProperty(name = "payUserId", value = "代付费用户ID 如果是代付订单,付款人的用户id 跟用户来源系统联合作为业务主键")
	private String payUserId;
	/**
	 * Status codes are plain strings that must match the documented spellings exactly, for example
	 * INIT, PAYED or 1ST_ADUIT. Nothing in this class normalizes case or checks the value.
	 */
	@ApiModelProperty(name = "tradeOrderStatus", value = "订单状态： PRE : 预处理 ， INIT:待付款（默认），PAYED: 已付款，(已付款+需要审核=待客审)， 1ST_ADUIT: 已客审 2ND_ADUIT: 已财审，SUCC: 完成 CANCEL:取消")
	private String tradeOrderStatus;
	/**
	 * Another String of digit codes: 0 is documented as unfrozen, and 1 to 4 as the different
	 * kinds of hold.
	 */
	@ApiModelProperty(name = "frozenStatus", value = "冻结状态 1.交易挂起 2.支付中  3.退款中  4退货中 0解冻")
	private String frozenStatus;
	/**
	 * Documented as a bit set: 1 is customer-service review and 2 is finance review, so 3 asks for
	 * both and 0 for neither. Being an Integer, it can also be null, which is distinct from 0.
	 */
	@ApiModelProperty(name = "auditType", value = "按位存储的审核类型. 0: 不需要审核 1: 客服审核(初级审核) 2: 财务审核(高级审核) 可以继续扩展. ")
	private Integer auditType;
	/**
	 * Amounts use BigDecimal, so scale matters: new BigDecimal("10.0") and new BigDecimal("10.00")
	 * are unequal under equals but equal under compareTo.
	 */
	@ApiModelProperty(name = "totalAmount", value = "应付金额")
	private BigDecimal totalAmount;
	@ApiModelProperty(name = "payAmount", value = "实付金额")
	private BigDecimal payAmount;
	/**
	 * Documented as usually zero when the order belongs to a parent order.
	 */
	@ApiModelProperty(name = "freightAmount", value = "运费金额 如果有父订单, 交易的订单运费一般为0")
	private BigDecimal freightAmount;
	@ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠总金额（平台级--会员积分+优惠券）")
	private BigDecimal platformDiscountAmount;
	@ApiModelProperty(name = "shopDiscountAmount", value = "店铺优惠总金额（店铺级--会员积分+优惠券）")
	private BigDecimal shopDiscountAmount;
	/**
	 * JSON text kept as a raw String; this class never parses or validates it.
	 */
	@ApiModelProperty(name = "amountDetail", value = "金额详情 json结构的其他金额记录.")
	private String amountDetail;
	@ApiModelProperty(name = "saleChannel", value = "销售渠道")
	private String saleChannel;
	@ApiModelProperty(name = "mktChannel", value = "推广渠道 渠道ID")
	private String mktChannel;
	@ApiModelProperty(name = "totalItemNum", value = "商品总数量 总商品数量")
	private Integer totalItemNum;
	@ApiModelProperty(name = "buyerRemark", value = "买家备注")
	private String buyerRemark;
	@ApiModelProperty(name = "sellerRemark", value = "卖家备注")
	private String sellerRemark;
	/**
	 * The three timestamps are java.util.Date, which is mutable; see the note on the date setters.
	 */
	@ApiModelProperty(name = "placeTime", value = "下单时间")
	private Date placeTime;
	@ApiModelProperty(name = "tradeChangeTime", value = "订单状态变动时间")
	private Date tradeChangeTime;
	@ApiModelProperty(name = "endTime", value = "订单完成时间")
	private Date endTime;

	/**
	 * Each setter assigns its argument directly, with no validation, trimming or copying. Null is
	 * accepted and overwrites any earlier value.
	 */
	public void setTradeNo(String tradeNo){
		this.tradeNo = tradeNo;
	}
	public void setLocalOrderNo(String localOrderNo){
		this.localOrderNo = localOrderNo;
	}
	public void setExtlChannel(String extlChannel){
		this.extlChannel = extlChannel;
	}
	public void setExtlShopSerial(String extlShopSerial){
		this.extlShopSerial = extlShopSerial;
	}
	public void setExtlOrderSerial(String extlOrderSerial){
		this.extlOrderSerial = extlOrderSerial;
	}
	public void setExtlOrderDetail(String extlOrderDetail){
		this.extlOrderDetail = extlOrderDetail;
	}
	public void setDeviceType(String deviceType){
		this.deviceType = deviceType;
	}
	public void setSellerSrc(String sellerSrc){
		this.sellerSrc = sellerSrc;
	}
	public void setSellerId(String sellerId){
		this.sellerId = sellerId;
	}
	public void setShopType(String shopType){
		this.shopType = shopType;
	}
	public void setShopId(String shopId){
		this.shopId = shopId;
	}
	public void setUserSrc(String userSrc){
		this.userSrc = userSrc;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public void setPlaceUserId(String placeUserId){
		this.placeUserId = placeUserId;
	}
	public void setPayUserId(String payUserId){
		this.payUserId = payUserId;
	}
	public void setTradeOrderStatus(String tradeOrderStatus){
		this.tradeOrderStatus = tradeOrderStatus;
	}
	public void setFrozenStatus(String frozenStatus){
		this.frozenStatus = frozenStatus;
	}
	public void setAuditType(Integer auditType){
		this.auditType = auditType;
	}
	public void setTotalAmount(BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}
	public void setPayAmount(BigDecimal payAmount){
		this.payAmount = payAmount;
	}
	public void setFreightAmount(BigDecimal freightAmount){
		this.freightAmount = freightAmount;
	}
	public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount){
		this.platformDiscountAmount = platformDiscountAmount;
	}
	public void setShopDiscountAmount(BigDecimal shopDiscountAmount){
		this.shopDiscountAmount = shopDiscountAmount;
	}
	public void setAmountDetail(String amountDetail){
		this.amountDetail = amountDetail;
	}
	public void setSaleChannel(String saleChannel){
		this.saleChannel = saleChannel;
	}
	public void setMktChannel(String mktChannel){
		this.mktChannel = mktChannel;
	}
	public void setTotalItemNum(Integer totalItemNum){
		this.totalItemNum = totalItemNum;
	}
	public void setBuyerRemark(String buyerRemark){
		this.buyerRemark = buyerRemark;
	}
	public void setSellerRemark(String sellerRemark){
		this.sellerRemark = sellerRemark;
	}
	/**
	 * The setter and getter pass the same Date reference through, so changing that Date after
	 * setting it also changes this object's placeTime. The same holds for tradeChangeTime and
	 * endTime.
	 */
	public void setPlaceTime(Date placeTime){
		this.placeTime = placeTime;
	}
	public void setTradeChangeTime(Date tradeChangeTime){
		this.tradeChangeTime = tradeChangeTime;
	}
	public void setEndTime(Date endTime){
		this.endTime = endTime;
	}


	/**
	 * Getters return the stored field as is, including null for anything never set.
	 */
	public String getTradeNo(){
		return tradeNo;
	}
	public String getLocalOrderNo(){
		return localOrderNo;
	}
	public String getExtlChannel(){
		return extlChannel;
	}
	public String getExtlShopSerial(){
		return extlShopSerial;
	}
	public String getExtlOrderSerial(){
		return extlOrderSerial;
	}
	public String getExtlOrderDetail(){
		return extlOrderDetail;
	}
	public String getDeviceType(){
		return deviceType;
	}
	public String getSellerSrc(){
		return sellerSrc;
	}
	public String getSellerId(){
		return sellerId;
	}
	public String getShopType(){
		return shopType;
	}
	public String getShopId(){
		return shopId;
	}
	public String getUserSrc(){
		return userSrc;
	}
	public String getUserId(){
		return userId;
	}
	public String getPlaceUserId(){
		return placeUserId;
	}
	public String getPayUserId(){
		return payUserId;
	}
	public String getTradeOrderStatus(){
		return tradeOrderStatus;
	}
	public String getFrozenStatus(){
		return frozenStatus;
	}
	public Integer getAuditType(){
		return auditType;
	}
	public BigDecimal getTotalAmount(){
		return totalAmount;
	}
	public BigDecimal getPayAmount(){
		return payAmount;
	}
	public BigDecimal getFreightAmount(){
		return freightAmount;
	}
	public BigDecimal getPlatformDiscountAmount(){
		return platformDiscountAmount;
	}
	public BigDecimal getShopDiscountAmount(){
		return shopDiscountAmount;
	}
	public String getAmountDetail(){
		return amountDetail;
	}
	public String getSaleChannel(){
		return saleChannel;
	}
	public String getMktChannel(){
		return mktChannel;
	}
	public Integer getTotalItemNum(){
		return totalItemNum;
	}
	public String getBuyerRemark(){
		return buyerRemark;
	}
	public String getSellerRemark(){
		return sellerRemark;
	}
	public Date getPlaceTime(){
		return placeTime;
	}
	public Date getTradeChangeTime(){
		return tradeChangeTime;
	}
	public Date getEndTime(){
		return endTime;
	}

	/**
	 * Declared explicitly because adding the all-arguments constructor below removes Java's
	 * implicit default one. Code that builds an empty instance and then calls setters depends on
	 * it.
	 */
	public ExtlOrderPageReqDto() {
	}
	/**
	 * Parameters follow the field declaration order. Many neighbouring parameters are Strings, so
	 * swapping two of them still compiles and silently stores values in the wrong fields. Only
	 * this class's fields are assigned; the superclass's no-argument constructor runs first and is
	 * left to set the paging state.
	 */
	public ExtlOrderPageReqDto(String tradeNo,String localOrderNo,String extlChannel,String extlShopSerial,String extlOrderSerial,String extlOrderDetail,String deviceType,String sellerSrc,String sellerId,String shopType,String shopId,String userSrc,String userId,String placeUserId,String payUserId,String tradeOrderStatus,String frozenStatus,Integer auditType,BigDecimal totalAmount,BigDecimal payAmount,BigDecimal freightAmount,BigDecimal platformDiscountAmount,BigDecimal shopDiscountAmount,String amountDetail,String saleChannel,String mktChannel,Integer totalItemNum,String buyerRemark,String sellerRemark,Date placeTime,Date tradeChangeTime,Date endTime ) {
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
		this.placeTime = placeTime;
		this.tradeChangeTime = tradeChangeTime;
		this.endTime = endTime;
	}
}
