/*
 * Answer to a payment configuration query: whether offline collection is allowed, and the list of
 * online channel configurations that can be offered.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PayConfigQueryRespDto", description = "支付方式dto")
public class PayConfigQueryRespDto
		extends BaseVo {
	
	/**
	 * true-支持线下收款，false-不支持
	 */
	@ApiModelProperty(name="offlineState", value="true-支持线下收款，false-不支持")
	private boolean offlineState;
	/**
	 * 在线支持的支付方式
	 */
	@ApiModelProperty(name="onlinePayList", value="在线支持的支付方式")
	private List<PartnerConfigRespDto>  onlinePayList;
	
	
	/**
	 * A primitive boolean, so it reads false when never set, and a missing answer looks the same
	 * as an explicit no.
	 */
	public boolean getOfflineState() {
		return offlineState;
	}
	public void setOfflineState(boolean offlineState) {
		this.offlineState = offlineState;
	}
	public List<PartnerConfigRespDto> getOnlinePayList() {
		return onlinePayList;
	}
	/**
	 * Stores the given list reference as is, so later changes to that list show through the
	 * getter; it stays null if never set.
	 */
	public void setOnlinePayList(List<PartnerConfigRespDto> onlinePayList) {
		this.onlinePayList = onlinePayList;
	}
	
}
