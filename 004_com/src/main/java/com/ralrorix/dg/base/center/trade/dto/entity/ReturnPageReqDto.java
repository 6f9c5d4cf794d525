/*
 * Carries the filter criteria for a paged query of return and refund orders. It extends
 * BasePageDto and adds one nullable field per searchable attribute of the order, from trade and
 * return numbers through seller, shop, user, logistics, amounts and timestamps. Every field is a
 * reference type, so anything the caller leaves unset is null rather than zero or false. The class
 * does no validation, defaulting or conversion: each setter stores its argument as given, and each
 * getter returns the stored reference. Instances are built either with the no-argument constructor
 * followed by setters, or with the all-arguments constructor, and the Swagger annotations only
 * describe the fields for generated API docs.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 退换单Dto
 * <p>
 */
@ApiModel(value = "ReturnPageReqDto", description = "分页查询对象")
public class ReturnPageReqDto extends BasePageDto {

	/**
	 * 流程方案id
	 */
	@ApiModelProperty(name = "flowDefId", value = "流程方案id")
	private Long flowDefId;
	
	/**
	 * 交易流水号
	 */
	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	
	/**
	 * 退货流水号 退货单号
	 */
	@ApiModelProperty(name = "returnNo", value = "退货流水号 退货单号")
	private String returnNo;
	
	/**
	 * 外部交易系统
	 */
	@ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
	private String extlReturnSrc;
	
	/**
	 * 外部退货单号
	 */
	@ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
	private String extlReturnSerial;
	
	/**
	 * Return status is kept as a plain String, and nothing in this class limits it to a known set
	 * of codes, so any value a caller sends is stored and returned unchanged.
	 */
	@ApiModelProperty(name = "returnStatus", value = "")
	private String returnStatus;

	/**
	 * 退款金额（临时记录）
	 */
	@ApiModelProperty(name = "refundAmount", value = "退款金额（临时记录）")
	private BigDecimal refundAmount;
	
	/**
	 * 退款积分
	 */
	@ApiModelProperty(name = "returnIntegral", value = "退款积分")
	private Integer returnIntegral;
	
	/**
	 * 退款详情（json格式）
	 */
	@ApiModelProperty(name = "refundAmountDetail", value = "退款详情（json格式）")
	private String refundAmountDetail;
	
	/**
	 * 物流公司code
	 */
	@ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
	private String returnExpressCompany;
	
	/**
	 * 退货物流单
	 */
	@ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
	private String returnExpressSerial;
	
	/**
	 * 退货物流详情
	 */
	@ApiModelProperty(name = "returnExpressDetail", value = "退货物流详情")
	private String returnExpressDetail;
	
	/**
	 * 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消
	 */
	@ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
	private String cancelType;
	
	/**
	 * 取消完成的时间
	 */
	@ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
	private Date cancelTime;
	
	/**
	 * Cancellation description is stored as free text beside cancelType and cancelTime; the three
	 * fields are set independently, so this class does not keep them consistent with one another.
	 */
	@ApiModelProperty(name = "cancelDesc", value = "")
	private String cancelDesc;
	
	/**
	 * 退款点券
	 */
	@ApiModelProperty(name = "returnPointCoupon", value = "退款点券")
	private Integer returnPointCoupon;
	
	/**
	 * 退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款
	 */
	@ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
	private String returnType;
	
	/**
	 * 订单流水号
	 */
	@ApiModelProperty(name = "orderTradeNo", value = "订单流水号")
	private String orderTradeNo;

	/**
	 * 业务状态
	 */
	@ApiModelProperty(name = "bizStatus", value = "业务状态")
	private String bizStatus;
	
	/**
	 * 售后订单订单业务类型
	 */
	@ApiModelProperty(name = "bizType", value = "售后订单订单业务类型")
	private String bizType;
	
	/**
	 * 终端来源类型: 1: app端 2: PC端 3:微信端 
	 */
	@ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端 ")
	private String deviceType;
	
	/**
	 * 商户所属系统
	 */
	@ApiModelProperty(name = "sellerSrc", value = "商户所属系统")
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
	 * 销售渠道 客户下单的最后一个触点
	 */
	@ApiModelProperty(name = "saleChannel", value = "销售渠道 客户下单的最后一个触点")
	private String saleChannel;
	
	/**
	 * 推广渠道 客户来源的第一个触点.
	 */
	@ApiModelProperty(name = "mktChannel", value = "推广渠道 客户来源的第一个触点.")
	private String mktChannel;
	
	/**
	 * 仓库编码
	 */
	@ApiModelProperty(name = "warehouseCode", value = "仓库编码")
	private String warehouseCode;
	
	/**
	 * 退货凭证图片路径，使用英文逗号分隔
	 */
	@ApiModelProperty(name = "refuseProofPics", value = "退货凭证图片路径，使用英文逗号分隔")
	private String refuseProofPics;
	
	/**
	 * 退货原因
	 */
	@ApiModelProperty(name = "returnReason", value = "退货原因")
	private String returnReason;
	
	/**
	 * 买家昵称
	 */
	@ApiModelProperty(name = "buyerNickname", value = "买家昵称")
	private String buyerNickname;
	
	/**
	 * 物流公司名称
	 */
	@ApiModelProperty(name = "returnExpressCompanyName", value = "物流公司名称")
	private String returnExpressCompanyName;
	
	/**
	 * 配送方式  1.普通快递，2.现场提货
	 */
	@ApiModelProperty(name = "deliveryType", value = "配送方式  1.普通快递，2.现场提货")
	private String deliveryType;
	
	/**
	 * 第三方订单流水号
	 */
	@ApiModelProperty(name = "thirdOrderNo", value = "第三方订单流水号")
	private String thirdOrderNo;
	
	/**
	 * 是否线上售后单：0否,1是
	 */
	@ApiModelProperty(name = "onlineType", value = "是否线上售后单：0否,1是")
	private Integer onlineType;
	
	/**
	 * 验货时间
	 */
	@ApiModelProperty(name = "inspectTime", value = "验货时间")
	private Date inspectTime;
	
	/**
	 * 售后完成时间
	 */
	@ApiModelProperty(name = "finishTime", value = "售后完成时间")
	private Date finishTime;
	
	/**
	 * 所属组织ID
	 */
	@ApiModelProperty(name = "organizationId", value = "所属组织ID")
	private Long organizationId;
	
	/**
	 * 所属组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "所属组织名称")
	private String organizationName;
	
	/**
	 * 退款状态（待退款、部分退款、已退款）
	 */
	@ApiModelProperty(name = "refundStatus", value = "退款状态（待退款、部分退款、已退款）")
	private String refundStatus;
	
	/**
	 * 退款合计金额
	 */
	@ApiModelProperty(name = "totalAmount", value = "退款合计金额")
	private BigDecimal totalAmount;

	/**
	 * 下单人
	 */
	@ApiModelProperty(name = "placeUserId", value = "下单人")
	private String placeUserId;
	
	/**
	 * 下单时间
	 */
	@ApiModelProperty(name = "placeTime", value = "下单时间")
	private Date placeTime;
	
	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	/**
	 * 退款信息
	 */
	@ApiModelProperty(name = "returnDesc", value = "退款信息")
	private String returnDesc;
	
	/**
	 * 客户ID
	 */
	@ApiModelProperty(name = "customerId", value = "客户ID")
	private String customerId;
	
	/**
	 * 发货记录流水号
	 */
	@ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
	private String deliveryNo;
	
	/**
	 * 收货时间
	 */
	@ApiModelProperty(name = "receiveTime", value = "收货时间")
	private Date receiveTime;
	
	/**
	 * 已收到赠品：0否，1是
	 */
	@ApiModelProperty(name = "receivedGift", value = "已收到赠品：0否，1是")
	private Boolean receivedGift;
	
	/**
	 * 退款返利金额
	 */
	@ApiModelProperty(name = "returnRebate", value = "退款返利金额")
	private BigDecimal returnRebate;
	
	/**
	 * 应退运费
	 */
	@ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
	private BigDecimal returnFreightAmount;
	
	/**
	 * 申请退货数量
	 */
	@ApiModelProperty(name = "applyReturnQty", value = "申请退货数量")
	private Long applyReturnQty;
	
	/**
	 * 买家地址信息
	 */
	@ApiModelProperty(name = "buyerAddrInfo", value = "买家地址信息")
	private String buyerAddrInfo;
	
	/**
	 * 售后单创建方式:1原订单发起;2手动创建
	 */
	@ApiModelProperty(name = "createMode", value = "售后单创建方式:1原订单发起;2手动创建")
	private String createMode;

	/**
	 * Like every setter below, this one assigns the argument directly with no null check, so
	 * passing null clears the criterion; no setter touches any field but its own.
	 */
	public void setFlowDefId(Long flowDefId) {
		this.flowDefId = flowDefId;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public void setExtlReturnSrc(String extlReturnSrc) {
		this.extlReturnSrc = extlReturnSrc;
	}

	public void setExtlReturnSerial(String extlReturnSerial) {
		this.extlReturnSerial = extlReturnSerial;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	/**
	 * BigDecimal is immutable, so holding the caller's reference here cannot be changed from
	 * outside; the scale is kept as passed, so 10 and 10.00 are stored as values that are not
	 * equal under equals.
	 */
	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setReturnIntegral(Integer returnIntegral) {
		this.returnIntegral = returnIntegral;
	}

	/**
	 * The JSON detail is kept as a raw String and never parsed here, so malformed JSON is accepted
	 * without error.
	 */
	public void setRefundAmountDetail(String refundAmountDetail) {
		this.refundAmountDetail = refundAmountDetail;
	}

	public void setReturnExpressCompany(String returnExpressCompany) {
		this.returnExpressCompany = returnExpressCompany;
	}

	public void setReturnExpressSerial(String returnExpressSerial) {
		this.returnExpressSerial = returnExpressSerial;
	}

	public void setReturnExpressDetail(String returnExpressDetail) {
		this.returnExpressDetail = returnExpressDetail;
	}

	/**
	 * The cancel type is a String code, including the "0" value for not cancelled described on the
	 * field; no check maps or rejects other codes.
	 */
	public void setCancelType(String cancelType) {
		this.cancelType = cancelType;
	}

	/**
	 * The Date reference is stored as is, not copied, so if the caller later mutates the same Date
	 * object, the value seen through getCancelTime changes too; the other Date setters behave the
	 * same way.
	 */
	public void setCancelTime(Date cancelTime) {
		this.cancelTime = cancelTime;
	}

	public void setCancelDesc(String cancelDesc) {
		this.cancelDesc = cancelDesc;
	}

	public void setReturnPointCoupon(Integer returnPointCoupon) {
		this.returnPointCoupon = returnPointCoupon;
	}

	/**
	 * The return type is stored as an unchecked String; a value other than the two codes described
	 * on the field is kept without error.
	 */
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public void setOrderTradeNo(String orderTradeNo) {
		this.orderTradeNo = orderTradeNo;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setSellerSrc(String sellerSrc) {
		this.sellerSrc = sellerSrc;
	}

	public void setSellerId(String sellerId) {
		this.sellerId = sellerId;
	}

	public void setShopType(String shopType) {
		this.shopType = shopType;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setUserSrc(String userSrc) {
		this.userSrc = userSrc;
	}

	/**
	 * The field comment makes userId a business key together with userSrc, but the two setters are
	 * independent, so setting userId alone neither sets nor checks userSrc.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSaleChannel(String saleChannel) {
		this.saleChannel = saleChannel;
	}

	public void setMktChannel(String mktChannel) {
		this.mktChannel = mktChannel;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	/**
	 * The proof picture paths arrive as one comma-separated String and are stored whole; this
	 * class does not split them into individual paths.
	 */
	public void setRefuseProofPics(String refuseProofPics) {
		this.refuseProofPics = refuseProofPics;
	}

	public void setReturnReason(String returnReason) {
		this.returnReason = returnReason;
	}

	public void setBuyerNickname(String buyerNickname) {
		this.buyerNickname = buyerNickname;
	}

	public void setReturnExpressCompanyName(String returnExpressCompanyName) {
		this.returnExpressCompanyName = returnExpressCompanyName;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setThirdOrderNo(String thirdOrderNo) {
		this.thirdOrderNo = thirdOrderNo;
	}

	/**
	 * onlineType is an Integer, so besides the 0 and 1 described on the field it can be null,
	 * meaning the caller gave no value; other integers are stored without complaint.
	 */
	public void setOnlineType(Integer onlineType) {
		this.onlineType = onlineType;
	}

	public void setInspectTime(Date inspectTime) {
		this.inspectTime = inspectTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}

	/**
	 * organizationId and organizationName are stored separately, and nothing here checks that the
	 * name matches the id.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	/**
	 * totalAmount and refundAmount are separate fields set by separate setters; this class never
	 * derives one from the other or from returnRebate and returnFreightAmount.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setPlaceUserId(String placeUserId) {
		this.placeUserId = placeUserId;
	}

	public void setPlaceTime(Date placeTime) {
		this.placeTime = placeTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setReturnDesc(String returnDesc) {
		this.returnDesc = returnDesc;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setDeliveryNo(String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	public void setReceiveTime(Date receiveTime) {
		this.receiveTime = receiveTime;
	}

	/**
	 * Although the field comment describes 0 and 1, the type is Boolean, which gives three states:
	 * true, false, and null for not specified.
	 */
	public void setReceivedGift(Boolean receivedGift) {
		this.receivedGift = receivedGift;
	}

	public void setReturnRebate(BigDecimal returnRebate) {
		this.returnRebate = returnRebate;
	}

	public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
		this.returnFreightAmount = returnFreightAmount;
	}

	/**
	 * applyReturnQty is a Long with no range check, so zero or negative quantities are stored as
	 * given.
	 */
	public void setApplyReturnQty(Long applyReturnQty) {
		this.applyReturnQty = applyReturnQty;
	}

	public void setBuyerAddrInfo(String buyerAddrInfo) {
		this.buyerAddrInfo = buyerAddrInfo;
	}

	/**
	 * The creation mode is a String code ("1" or "2" per the field comment), not an Integer, so
	 * comparing it against an Integer with equals is always false; compare it against the string
	 * form.
	 */
	public void setCreateMode(String createMode) {
		this.createMode = createMode;
	}

	/**
	 * Getters return the stored field directly; for the Date fields that is the same mutable
	 * object held internally, so changing it through the returned reference changes this request.
	 */
	public Long getFlowDefId() {
		return flowDefId;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public String getReturnNo() {
		return returnNo;
	}

	public String getExtlReturnSrc() {
		return extlReturnSrc;
	}

	public String getExtlReturnSerial() {
		return extlReturnSerial;
	}

	/**
	 * Returns whatever String was last stored, which is null unless a setter or the all-arguments
	 * constructor supplied a value.
	 */
	public String getReturnStatus() {
		return returnStatus;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public Integer getReturnIntegral() {
		return returnIntegral;
	}

	public String getRefundAmountDetail() {
		return refundAmountDetail;
	}

	public String getReturnExpressCompany() {
		return returnExpressCompany;
	}

	public String getReturnExpressSerial() {
		return returnExpressSerial;
	}

	public String getReturnExpressDetail() {
		return returnExpressDetail;
	}

	public String getCancelType() {
		return cancelType;
	}

	/**
	 * Null here means no cancel-time criterion was given; the getter does not substitute a default
	 * date.
	 */
	public Date getCancelTime() {
		return cancelTime;
	}

	public String getCancelDesc() {
		return cancelDesc;
	}

	public Integer getReturnPointCoupon() {
		return returnPointCoupon;
	}

	public String getReturnType() {
		return returnType;
	}

	public String getOrderTradeNo() {
		return orderTradeNo;
	}

	public String getBizStatus() {
		return bizStatus;
	}

	public String getBizType() {
		return bizType;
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

	public String getShopId() {
		return shopId;
	}

	public String getUserSrc() {
		return userSrc;
	}

	public String getUserId() {
		return userId;
	}

	public String getSaleChannel() {
		return saleChannel;
	}

	public String getMktChannel() {
		return mktChannel;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	/**
	 * Returns the comma-separated paths exactly as stored, with no splitting or trimming.
	 */
	public String getRefuseProofPics() {
		return refuseProofPics;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public String getBuyerNickname() {
		return buyerNickname;
	}

	public String getReturnExpressCompanyName() {
		return returnExpressCompanyName;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public String getThirdOrderNo() {
		return thirdOrderNo;
	}

	public Integer getOnlineType() {
		return onlineType;
	}

	public Date getInspectTime() {
		return inspectTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public String getPlaceUserId() {
		return placeUserId;
	}

	public Date getPlaceTime() {
		return placeTime;
	}

	public String getRemark() {
		return remark;
	}

	public String getReturnDesc() {
		return returnDesc;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getDeliveryNo() {
		return deliveryNo;
	}

	public Date getReceiveTime() {
		return receiveTime;
	}

	/**
	 * Returns the Boolean wrapper, so code that unboxes it into a boolean throws
	 * NullPointerException when the field was never set.
	 */
	public Boolean getReceivedGift() {
		return receivedGift;
	}

	public BigDecimal getReturnRebate() {
		return returnRebate;
	}

	public BigDecimal getReturnFreightAmount() {
		return returnFreightAmount;
	}

	/**
	 * Also a wrapper, so unboxing it to long throws NullPointerException when no quantity was set.
	 */
	public Long getApplyReturnQty() {
		return applyReturnQty;
	}

	public String getBuyerAddrInfo() {
		return buyerAddrInfo;
	}

	public String getCreateMode() {
		return createMode;
	}

	/**
	 * Takes one argument per field, in the same order as the field declarations, and assigns each
	 * one directly. Because many neighbouring parameters are Strings, passing two of them in
	 * swapped order still compiles and stores them in the wrong fields. It calls the parent's
	 * no-argument constructor implicitly, so the paging values inherited from BasePageDto are not
	 * set here.
	 */
	public ReturnPageReqDto(Long flowDefId, String tradeNo, String returnNo, String extlReturnSrc, String extlReturnSerial, String returnStatus, BigDecimal refundAmount, Integer returnIntegral, String refundAmountDetail, String returnExpressCompany, String returnExpressSerial, String returnExpressDetail, String cancelType, Date cancelTime, String cancelDesc, Integer returnPointCoupon, String returnType, String orderTradeNo, String bizStatus, String bizType, String deviceType, String sellerSrc, String sellerId, String shopType, String shopId, String userSrc, String userId, String saleChannel, String mktChannel, String warehouseCode, String refuseProofPics, String returnReason, String buyerNickname, String returnExpressCompanyName, String deliveryType, String thirdOrderNo, Integer onlineType, Date inspectTime, Date finishTime, Long organizationId, String organizationName, String refundStatus, BigDecimal totalAmount, String placeUserId, Date placeTime, String remark, String returnDesc, String customerId, String deliveryNo, Date receiveTime, Boolean receivedGift, BigDecimal returnRebate, BigDecimal returnFreightAmount, Long applyReturnQty, String buyerAddrInfo, String createMode) {
		this.flowDefId = flowDefId;
		this.tradeNo = tradeNo;
		this.returnNo = returnNo;
		this.extlReturnSrc = extlReturnSrc;
		this.extlReturnSerial = extlReturnSerial;
		this.returnStatus = returnStatus;
		this.refundAmount = refundAmount;
		this.returnIntegral = returnIntegral;
		this.refundAmountDetail = refundAmountDetail;
		this.returnExpressCompany = returnExpressCompany;
		this.returnExpressSerial = returnExpressSerial;
		this.returnExpressDetail = returnExpressDetail;
		this.cancelType = cancelType;
		this.cancelTime = cancelTime;
		this.cancelDesc = cancelDesc;
		this.returnPointCoupon = returnPointCoupon;
		this.returnType = returnType;
		this.orderTradeNo = orderTradeNo;
		this.bizStatus = bizStatus;
		this.bizType = bizType;
		this.deviceType = deviceType;
		this.sellerSrc = sellerSrc;
		this.sellerId = sellerId;
		this.shopType = shopType;
		this.shopId = shopId;
		this.userSrc = userSrc;
		this.userId = userId;
		this.saleChannel = saleChannel;
		this.mktChannel = mktChannel;
		this.warehouseCode = warehouseCode;
		this.refuseProofPics = refuseProofPics;
		this.returnReason = returnReason;
		this.buyerNickname = buyerNickname;
		this.returnExpressCompanyName = returnExpressCompanyName;
		this.deliveryType = deliveryType;
		this.thirdOrderNo = thirdOrderNo;
		this.onlineType = onlineType;
		this.inspectTime = inspectTime;
		this.finishTime = finishTime;
		this.organizationId = organizationId;
		this.organizationName = organizationName;
		this.refundStatus = refundStatus;
		this.totalAmount = totalAmount;
		this.placeUserId = placeUserId;
		this.placeTime = placeTime;
		this.remark = remark;
		this.returnDesc = returnDesc;
		this.customerId = customerId;
		this.deliveryNo = deliveryNo;
		this.receiveTime = receiveTime;
		this.receivedGift = receivedGift;
		this.returnRebate = returnRebate;
		this.returnFreightAmount = returnFreightAmount;
		this.applyReturnQty = applyReturnQty;
		this.buyerAddrInfo = buyerAddrInfo;
		this.createMode = createMode;
	}

	/**
	 * Declaring the all-arguments constructor removes the default constructor Java would otherwise
	 * supply. This explicit empty constructor is therefore what allows an instance to be created
	 * with no arguments and filled through the setters, and every field then starts as null.
	 */
	public ReturnPageReqDto() {
	}
}
