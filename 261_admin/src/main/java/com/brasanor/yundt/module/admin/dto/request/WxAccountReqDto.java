/*
 * Carries the WeChat payment-collection account settings (merchant name, official-account app id
 * and secret, merchant number, pay key) as plain strings with Lombok accessors.
 */
package com.brasanor.yundt.module.admin.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "WxAccountReqDto", description = "微信收款账号配置参数")
@Getter
@Setter
public class WxAccountReqDto {

    @ApiModelProperty(name = "merchantName", value = "商户名称")
    private String merchantName;

    @ApiModelProperty(name = "appId", value = "公众号Appid")
    private String appId;

    @ApiModelProperty(name = "appSecret", value = "公众号AppSecret")
    private String appSecret;

    @ApiModelProperty(name = "merchantNum", value = "微信商户号")
    private String merchantNum;

    @ApiModelProperty(name = "paySecretKey", value = "微信支付秘钥")
    private String paySecretKey;



}
