/*
 * Request to swap a member's physical card, holding the member id, the new card number and an
 * optional activation type.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="RebindMemberCardReqDto", description="实体卡换卡dto")
public class RebindMemberCardReqDto {
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(name = "memberId", value = "会员id")
	@NotNull(message = "会员id不能为空")
	private Long memberId;
	@ApiModelProperty(name = "cardNo", value = "卡号")
	@NotNull(message = "卡号不能为空")
	private String cardNo;
	/**
	 * activeType has no validation annotation and may be null.
	 */
	@ApiModelProperty(name = "activeType", value = "激活方式")
	private String activeType;
	
	public Long getMemberId() {
		return memberId;
	}
	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getActiveType() {
		return activeType;
	}
	public void setActiveType(String activeType) {
		this.activeType = activeType;
	}

}
