package com.brasanor.yundt.cube.center.payment.dto.sms;

import com.brasanor.yundt.cube.center.payment.dto.sms.base.SmsCodeBaseResponse;

/**
 * <p>
 * Response: 获取短信验证码响应
 * </p>
 *
 */
public class AquireSmsCodeResponse extends SmsCodeBaseResponse {
   
}
