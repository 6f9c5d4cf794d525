/*
 * Adds a WeChat payment result string to the fields inherited from BasePayRespDto; the string is
 * stored and returned as given, and nothing here parses it.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "WeChatPayRespDto", description = "微信响应Dto")
public class WeChatPayRespDto extends BasePayRespDto {

	@ApiModelProperty(name = "wechatPayResult", value = "支付返回结果")
	private String wechatPayResult;

	public String getWechatPayResult() {
		return wechatPayResult;
	}

	public void setWechatPayResult(String wechatPayResult) {
		this.wechatPayResult = wechatPayResult;
	}
}
