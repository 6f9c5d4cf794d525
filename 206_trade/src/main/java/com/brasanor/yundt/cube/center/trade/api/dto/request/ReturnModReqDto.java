/*
 * Carries a return request keyed by tradeNo together with a business status and a business type,
 * all as plain strings behind getters and setters, with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReturnModReqDto", description = "订单退货申请")
public class ReturnModReqDto extends BaseReqDto {

	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	
	@ApiModelProperty(name = "bizStatus", value = "业务状态")
	private String bizStatus;
	
	/**
	 * The annotation names normal as the default, but the field has no initializer, so it stays
	 * null until setBizType is called.
	 */
	@ApiModelProperty(name = "bizType", value = "订单业务类型：默认normal，应用自定义。")
	private String bizType;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
}
