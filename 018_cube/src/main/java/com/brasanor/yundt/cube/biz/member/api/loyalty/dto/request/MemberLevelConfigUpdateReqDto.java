/*
 * Carries changes to an existing level validity setting, found by id, and extends BaseVo rather
 * than RequestDto as the create request does. Unlike the create request it also carries the flag
 * for checking return downgrades, and only the membership model id is marked required.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelConfigUpdateReqDto", description = "会员等级有效期配置表Dto")
public class MemberLevelConfigUpdateReqDto extends BaseVo {
	@ApiModelProperty(name = "id", value = "有效期配置id")
	private Long id;

	@ApiModelProperty(name = "memberModelId", value = "会员体系id", required = true)
	private Long memberModelId;

	/**
	 * Not marked required here, so an update may leave it null, unlike the create request.
	 */
	@ApiModelProperty(name = "levelDays", value = "等级有效期")
	private Integer levelDays;

	@ApiModelProperty(name = "refundDays", value = "会员升级N天内退货需校验降级")
	private Integer refundDays;

	/**
	 * 1 turns the return downgrade check on and 0 turns it off; refundDays gives the window in
	 * days that this check uses.
	 */
	@ApiModelProperty(name = "isCheckRefundDowngrade", value = "是否校验退货降级 1.是  0.否")
	private Integer isCheckRefundDowngrade;

	@ApiModelProperty(name = "orderStatus", value = "订单计算消费节点")
	private Integer orderStatus;


	public Integer getIsCheckRefundDowngrade() {
		return isCheckRefundDowngrade;
	}

	public void setIsCheckRefundDowngrade(Integer isCheckRefundDowngrade) {
		this.isCheckRefundDowngrade = isCheckRefundDowngrade;
	}


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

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
