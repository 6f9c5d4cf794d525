/*
 * Result holder for a batch cart-add check, with hand-written accessors and a toString that prints
 * all three fields.
 */
package com.brasanor.yundt.module.trade.biz.vo;

import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;

import java.util.List;

/**
 * 批量加购物车的校验结果: 校验通过时带回构建好的加购项, 失败时带回失败原因
 */
public class BatchAddItemVo {

	/**
	 * A Boolean wrapper, so it reads null until setError is called; unboxing it then throws
	 * NullPointerException.
	 */
	private Boolean error;

	/**
	 * Holds an error-code enum constant, not free text, whatever the Msg in its name suggests.
	 */
	private TradeModuleExcpCode errorMsg;

	private List<TrolleyItemReqDto> trolleyItemList;

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public TradeModuleExcpCode getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(TradeModuleExcpCode errorMsg) {
		this.errorMsg = errorMsg;
	}

	public List<TrolleyItemReqDto> getTrolleyItemList() {
		return trolleyItemList;
	}

	public void setTrolleyItemList(List<TrolleyItemReqDto> trolleyItemList) {
		this.trolleyItemList = trolleyItemList;
	}

	@Override
	public String toString() {
		return "BatchAddItemVo{error=" + error + ", errorMsg=" + errorMsg + ", trolleyItemList=" + trolleyItemList + "}";
	}
}
