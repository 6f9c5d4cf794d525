/*
 * Requests confirmation of refunds for one after-sales order: returnNo names the order and
 * refundNos lists the refund numbers to confirm. Both are stored and returned exactly as given,
 * with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: ReturnConfirmRefundReqDto对象
 *
 */
@ApiModel(value = "ReturnConfirmRefundReqDto", description = "ReturnConfirmRefundReqDto对象")
public class ReturnConfirmRefundReqDto extends BaseReqDto {

	/** 售后单号 */
	@ApiModelProperty(name="returnNo", value=" 售后单号  ")
	private String returnNo;

	/** 退订单号集合 */
	@ApiModelProperty(name="refundNos", value=" 退订单号集合  ")
	private List<String> refundNos;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * Returns the caller's list itself, not a copy, or null when none was set.
     */
    public List<String> getRefundNos() {
        return refundNos;
    }

    public void setRefundNos(List<String> refundNos) {
        this.refundNos = refundNos;
    }
}
