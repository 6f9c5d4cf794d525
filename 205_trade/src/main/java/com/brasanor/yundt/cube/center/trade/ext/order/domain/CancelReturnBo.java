/*
 * Adds a cancel request to the return data inherited from ReturnBo; the field stays null until
 * set.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;

/**
 * 取消退货单
 *
 */
public class CancelReturnBo extends ReturnBo{

	private CancelReqDto cancelReqDto;

	public CancelReqDto getCancelReqDto() {
		return cancelReqDto;
	}

	public void setCancelReqDto(CancelReqDto cancelReqDto) {
		this.cancelReqDto = cancelReqDto;
	}
}
