package com.brasanor.yundt.cube.center.payment.dto.sms;

import com.brasanor.yundt.cube.center.payment.dto.sms.base.SmsCodeBaseRequest;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * Request: 验证确认请求
 * </p>
 *
 */
@ApiModel(value = "AquireSmsCodeRequest", description = "验证确认请求")
public class AquireSmsCodeRequest extends SmsCodeBaseRequest {

}
