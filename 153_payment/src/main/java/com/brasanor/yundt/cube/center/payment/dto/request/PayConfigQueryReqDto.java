/*
 * Request body for a payment configuration lookup; it wraps a single nested account query request
 * and takes everything else from the shared request type.
 */
package com.brasanor.yundt.cube.center.payment.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PayConfigQueryReqDto", description = "支付配置请求对象")
public class PayConfigQueryReqDto
		extends RequestDto {
	//在线支付的对象
	@ApiModelProperty(name = "payConfigQueryReqDto", value = "在线支付的对象")
	private QueryAccountRequest queryAccountRequest;
	

	/**
	 * Returns null until setQueryAccountRequest has been called, since no constructor fills the
	 * field.
	 */
	public QueryAccountRequest getQueryAccountRequest() {
		return queryAccountRequest;
	}

	public void setQueryAccountRequest(QueryAccountRequest queryAccountRequest) {
		this.queryAccountRequest = queryAccountRequest;
	}
	
	
}
