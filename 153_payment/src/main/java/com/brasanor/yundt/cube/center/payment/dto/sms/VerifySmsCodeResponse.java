package com.brasanor.yundt.cube.center.payment.dto.sms;

import com.brasanor.yundt.cube.center.payment.dto.sms.base.SmsCodeBaseResponse;

/**
 * <p>
 * Response: 验证响应
 * </p>
 * 
 */
public class VerifySmsCodeResponse extends SmsCodeBaseResponse {
}
