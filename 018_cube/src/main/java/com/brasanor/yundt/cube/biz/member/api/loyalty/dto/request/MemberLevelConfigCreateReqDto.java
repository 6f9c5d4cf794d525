/*
 * Carries a new level validity setting for one membership model: how many days a level lasts, the
 * window in days after an upgrade in which a return triggers a downgrade check, and the order
 * status at which spending is counted.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelConfigCreateReqDto", description = "会员等级有效期配置表Dto")
public class MemberLevelConfigCreateReqDto extends RequestDto {
	/**
	 * required = true only marks these fields in the API documentation; this class adds no
	 * validation, so they can still arrive null.
	 */
	@ApiModelProperty(name = "memberModelId", value = "会员体系id", required = true)
	private Long memberModelId;

	@ApiModelProperty(name = "levelDays", value = "等级有效期", required = true)
	private Integer levelDays;

	@ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级", required = true)
	private Integer refundDays;

	@ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
	private Integer orderStatus;

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public Integer getLevelDays() {
		return levelDays;
	}

	public void setLevelDays(Integer levelDays) {
		this.levelDays = levelDays;
	}

	public Integer getRefundDays() {
		return refundDays;
	}

	public void setRefundDays(Integer refundDays) {
		this.refundDays = refundDays;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}
}
