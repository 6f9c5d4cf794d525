/*
 * Shared result for SMS-code calls, adding a trade id and a mobile number to BaseResponse.
 * AquireSmsCodeResponse and VerifySmsCodeResponse inherit both fields unchanged.
 */
package com.brasanor.yundt.cube.center.payment.dto.sms.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * <p>
 * Response: 短信执行返回
 * </p>
 * 
 */
public class SmsCodeBaseResponse extends BaseResponse {
    
    private String tradeId;
    private String mobile;
    
    public String getTradeId() {
        return tradeId;
    }
    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
