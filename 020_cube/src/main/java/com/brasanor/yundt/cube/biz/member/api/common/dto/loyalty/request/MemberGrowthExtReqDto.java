/*
 * Carries one growth-value change tied to an order into the member loyalty API. Swagger
 * annotations describe each field, and Bean Validation constraints mark the fields a validated
 * request must carry. The member is identified by id, with the member number as an optional extra.
 * The order is identified by number and type, and optionally by the original order number. The
 * accessors only read and write fields and check or derive nothing, so any rule on code values or
 * on time order is left to the code that consumes the object.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/*
 * 会员成长值实体类
 */
@ApiModel(value="MemberGrowthExtReqDto",description="会员成长")
public class MemberGrowthExtReqDto extends RequestDto {
	
    @ApiModelProperty(name="memberId",value="成长值")
	@NotNull(message = "会员Id不能为空")
	private Long memberId;
	/* 成长值 */
    @ApiModelProperty(name="growthValue",value="成长值")
	@NotNull(message = "growthValue不能为空")
	private int growthValue;
	/* 成长值收入备注 */
    @ApiModelProperty(name="remark",value="备注")
	private String remark;
	/* 生效时间（指得是订单时间） */
    @ApiModelProperty(name="effectiveTime",value="值的是订单时间")
	@NotNull(message = "订单时间不能为空")
	private Date effectiveTime;
	/* 失效时间 */
    @ApiModelProperty(name="invalidTime",value="失效时间")
	private Date invalidTime;
	/* 订单号 */
	@ApiModelProperty(name="orderNo",value="订单号")
	@NotNull(message = "订单号不能为空")
	private String orderNo;
	/* 订单类型 1.出库订单  2.退货退款订单' */
	@ApiModelProperty(name="orderType",value="订单类型 1.出库订单  2.退货退款订单'")
	@NotNull(message = "订单类型不能为空")
	private Integer orderType;
	/* 会员编号 */
	@ApiModelProperty(name="memberNo",value="会员编号")
	private String memberNo;
	/* 流水类型(1消费类 2行为类 3人工调整 4关联积分) */
	@ApiModelProperty(name="recordType",value="流水类型(1消费类 2行为类 3人工调整 4关联积分)")
	private Integer recordType;
	/* 事件规则编码 */
	@ApiModelProperty(name="eventRuleCode",value="事件规则编码")
	private String eventRuleCode;
	/* 店铺编码 */
	@ApiModelProperty(name="shopCode",value="店铺编码")
	private String shopCode;
	/* 店铺名称 */
	@ApiModelProperty(name="shopName",value="店铺名称")
	private String shopName;
	/* 增加类型(1增加 2减少) */
	@ApiModelProperty(name="changeType",value="增加类型(1增加 2减少)")
	private Integer changeType;
	/* 原始订单号 */
	@ApiModelProperty(name="originOrderNo",value="原始订单号")
	private String originOrderNo;
	/* 扩展字段 */
	@ApiModelProperty(name="extension",value="扩展字段")
	private String extension;

	
	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	/**
	 * Record type code: 1 consumption, 2 behaviour, 3 manual adjustment, 4 linked points. It has
	 * no constraint, so it is null when unset.
	 */
	public Integer getRecordType() {
		return recordType;
	}

	public void setRecordType(Integer recordType) {
		this.recordType = recordType;
	}

	public String getEventRuleCode() {
		return eventRuleCode;
	}

	public void setEventRuleCode(String eventRuleCode) {
		this.eventRuleCode = eventRuleCode;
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

	/**
	 * Direction code, 1 for an increase and 2 for a decrease. It is stored apart from growthValue,
	 * and nothing here ties the code to the value's sign.
	 */
	public Integer getChangeType() {
		return changeType;
	}

	public void setChangeType(Integer changeType) {
		this.changeType = changeType;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	/**
	 * growthValue is a primitive int, so it returns 0 when never set, and a missing value looks
	 * the same to callers as a real zero.
	 */
	public int getGrowthValue() {
		return growthValue;
	}

	public void setGrowthValue(int growthValue) {
		this.growthValue = growthValue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The order time the change is dated by, which is required under validation. invalidTime is
	 * optional, and no check here keeps it after this time.
	 */
	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Date getInvalidTime() {
		return invalidTime;
	}

	public void setInvalidTime(Date invalidTime) {
		this.invalidTime = invalidTime;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * 1 is an outbound order and 2 a return or refund order. The field is checked only for null,
	 * so any other integer is stored as given.
	 */
	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	/**
	 * Optional original order number, a field MemberGrowthRecordCreateReqDto does not have.
	 */
	public String getOriginOrderNo() {
		return originOrderNo;
	}

	public void setOriginOrderNo(String originOrderNo) {
		this.originOrderNo = originOrderNo;
	}

	/**
	 * Free-form extension text, stored as given and never parsed here.
	 */
	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
