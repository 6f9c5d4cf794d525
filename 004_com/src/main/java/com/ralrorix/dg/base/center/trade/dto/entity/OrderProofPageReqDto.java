/*
 * Holds the search criteria for a paged query over order verification-code records, one field for
 * each field of OrderProofDto. Paging itself comes from BasePageDto. The accessors only store and
 * return values, with no validation and no defensive copies of the Date fields. This class shares
 * no code with OrderProofDto, so a field added to one does not appear in the other.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value="OrderProofPageReqDto", description="分页查询对象")
public class OrderProofPageReqDto extends BasePageDto {

	/**
	 * 核销码
	 */
	@ApiModelProperty(name="code",value="核销码")
	private String code;

	/**
	 * 订单编号
	 */
	@ApiModelProperty(name="orderNo",value="订单编号")
	private String orderNo;

	/**
	 * 交易号
	 */
	@ApiModelProperty(name="tradeNo",value="交易号")
	private String tradeNo;

	/**
	 * 交易商品ID
	 */
	@ApiModelProperty(name="tradeItemId",value="交易商品ID")
	private Long tradeItemId;

	/**
	 * 手机号
	 */
	@ApiModelProperty(name="phone",value="手机号")
	private String phone;

	/**
	 * 有效的起始时间
	 */
	@ApiModelProperty(name="effectiveStartTime",value="有效的起始时间")
	private Date effectiveStartTime;

	/**
	 * 有效的结束时间
	 */
	@ApiModelProperty(name="effectiveEndTime",value="有效的结束时间")
	private Date effectiveEndTime;

	/**
	 * 退货类型(1不能退货 2手动退货 3过期自动退货)
	 */
	@ApiModelProperty(name="returnType",value="退货类型(1不能退货 2手动退货 3过期自动退货)")
	private Integer returnType;

	/**
	 * 退款交易号
	 */
	@ApiModelProperty(name="returnTradeNo",value="退款交易号")
	private String returnTradeNo;

	/**
	 * 允许退款时间点(该时间点后不允许再退款)
	 */
	@ApiModelProperty(name="allowReturnTime",value="允许退款时间点(该时间点后不允许再退款)")
	private Date allowReturnTime;

	/**
	 * 状态(1待使用 2已使用 3已退货 4禁用)
	 */
	@ApiModelProperty(name="status",value="状态(1待使用 2已使用 3已退货 4禁用)")
	private Integer status;

	/**
	 * 使用类型(1商品 2订单)
	 */
	@ApiModelProperty(name="useType",value="使用类型(1商品 2订单)")
	private Integer useType;

	/**
	 * 使用时间/核销时间
	 */
	@ApiModelProperty(name="usageTime",value="使用时间/核销时间")
	private Date usageTime;

	/**
	 * 使用人员/核销人员
	 */
	@ApiModelProperty(name="user",value="使用人员/核销人员")
	private String user;

	/**
	 * 使用规则/核销类型(1核销码 2订单号+核销码 3手机号+核销码)
	 */
	@ApiModelProperty(name="usageRules",value="使用规则/核销类型(1核销码 2订单号+核销码 3手机号+核销码)")
	private Integer usageRules;

	/**
	 * 去向系统
	 */
	@ApiModelProperty(name="targetSystem",value="去向系统")
	private String targetSystem;

	/**
	 * 去向终端
	 */
	@ApiModelProperty(name="targetTerminal",value="去向终端")
	private String targetTerminal;

	/**
	 * 去向流水
	 */
	@ApiModelProperty(name="targetSerial",value="去向流水")
	private String targetSerial;

	/**
	 * 退款原因
	 */
	@ApiModelProperty(name="returnReason",value="退款原因")
	private String returnReason;

	/**
	 * 地址(储存图片地址)
	 */
	@ApiModelProperty(name="url",value="地址(储存图片地址)")
	private String url;

	/**
	 * Stored as given; null and an empty string are kept apart here, and any meaning either has as
	 * a filter is decided wherever the criteria are read.
	 */
	public void setCode(final String code) {
		this.code = code;
	}

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setTradeNo(final String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setTradeItemId(final Long tradeItemId) {
		this.tradeItemId = tradeItemId;
	}

	public void setPhone(final String phone) {
		this.phone = phone;
	}

	/**
	 * The same Date object is kept, so later changes the caller makes to it show up in this
	 * request; nothing checks that the start precedes the end.
	 */
	public void setEffectiveStartTime(final Date effectiveStartTime) {
		this.effectiveStartTime = effectiveStartTime;
	}

	public void setEffectiveEndTime(final Date effectiveEndTime) {
		this.effectiveEndTime = effectiveEndTime;
	}

	public void setReturnType(final Integer returnType) {
		this.returnType = returnType;
	}

	public void setReturnTradeNo(final String returnTradeNo) {
		this.returnTradeNo = returnTradeNo;
	}

	public void setAllowReturnTime(final Date allowReturnTime) {
		this.allowReturnTime = allowReturnTime;
	}

	/**
	 * Any Integer, or null, is taken as a status criterion, including values outside the codes
	 * listed on the field.
	 */
	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setUseType(final Integer useType) {
		this.useType = useType;
	}

	public void setUsageTime(final Date usageTime) {
		this.usageTime = usageTime;
	}

	public void setUser(final String user) {
		this.user = user;
	}

	public void setUsageRules(final Integer usageRules) {
		this.usageRules = usageRules;
	}

	public void setTargetSystem(final String targetSystem) {
		this.targetSystem = targetSystem;
	}

	public void setTargetTerminal(final String targetTerminal) {
		this.targetTerminal = targetTerminal;
	}

	public void setTargetSerial(final String targetSerial) {
		this.targetSerial = targetSerial;
	}

	public void setReturnReason(final String returnReason) {
		this.returnReason = returnReason;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

	public String getCode() {
		return code;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public Long getTradeItemId() {
		return tradeItemId;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Returns the stored Date itself, so a reader that modifies it alters the request for every
	 * later reader.
	 */
	public Date getEffectiveStartTime() {
		return effectiveStartTime;
	}

	public Date getEffectiveEndTime() {
		return effectiveEndTime;
	}

	public Integer getReturnType() {
		return returnType;
	}

	public String getReturnTradeNo() {
		return returnTradeNo;
	}

	public Date getAllowReturnTime() {
		return allowReturnTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUseType() {
		return useType;
	}

	public Date getUsageTime() {
		return usageTime;
	}

	public String getUser() {
		return user;
	}

	public Integer getUsageRules() {
		return usageRules;
	}

	public String getTargetSystem() {
		return targetSystem;
	}

	public String getTargetTerminal() {
		return targetTerminal;
	}

	public String getTargetSerial() {
		return targetSerial;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Starts with every criterion null, for frameworks that build a request and then set only the
	 * criteria they receive.
	 */
	public OrderProofPageReqDto() {

	}

	/**
	 * Parameters bind by position, in the same order as the OrderProofDto constructor. Two Dates
	 * sit next to each other (6th and 7th), and four Integers (8th, 11th, 12th, 15th) can be
	 * swapped without a compile error. Paging values are not parameters here and must be set
	 * through the inherited members.
	 */
	public OrderProofPageReqDto(String code, String orderNo, String tradeNo, Long tradeItemId, String phone, Date effectiveStartTime, Date effectiveEndTime, Integer returnType, String returnTradeNo, Date allowReturnTime, Integer status, Integer useType, Date usageTime, String user, Integer usageRules, String targetSystem, String targetTerminal, String targetSerial, String returnReason, String url) {
		this.code = code;
		this.orderNo = orderNo;
		this.tradeNo = tradeNo;
		this.tradeItemId = tradeItemId;
		this.phone = phone;
		this.effectiveStartTime = effectiveStartTime;
		this.effectiveEndTime = effectiveEndTime;
		this.returnType = returnType;
		this.returnTradeNo = returnTradeNo;
		this.allowReturnTime = allowReturnTime;
		this.status = status;
		this.useType = useType;
		this.usageTime = usageTime;
		this.user = user;
		this.usageRules = usageRules;
		this.targetSystem = targetSystem;
		this.targetTerminal = targetTerminal;
		this.targetSerial = targetSerial;
		this.returnReason = returnReason;
		this.url = url;
	}
}
