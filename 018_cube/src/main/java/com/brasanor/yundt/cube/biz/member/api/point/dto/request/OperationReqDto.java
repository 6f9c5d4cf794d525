/*
 * Request to record a member operation. Bean Validation constraints require the member ID,
 * operation code and shop code, while the operation name is optional.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class OperationReqDto extends RequestDto {

	/**
	 * These annotations act only when a Bean Validation validator runs on the object, and memberId
	 * fails only when it is null.
	 */
	@NotNull
	private Long memberId;
	/**
	 * NotEmpty fails on null or a zero-length string, so a string of spaces passes.
	 */
	@NotEmpty
	private String opreationCode;
	@NotEmpty
	private String shopCode;
	private String operationName;

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getOpreationCode() {
		return opreationCode;
	}

	public void setOpreationCode(String opreationCode) {
		this.opreationCode = opreationCode;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
}
