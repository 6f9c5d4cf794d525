/*
 * Shared request base for fetching and verifying SMS codes, holding the user, trade and
 * merchant-order references along with the verification type. AquireSmsCodeRequest and
 * VerifySmsCodeRequest extend it, and VerifySmsCodeRequest adds its own fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.sms.base;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * SmsCodeBase: 短信验证码请求基类
 * </p>
 * 
 */
public class SmsCodeBaseRequest extends BaseRequest {
    @ApiModelProperty(name = "userId", value = "用户标识")
    private String userId;
    
    @ApiModelProperty(name = "tradeId", value = "订单流水号")
    private String tradeId;
    
    @ApiModelProperty(name = "storeOrderId", value = "商户订单号")
    private String storeOrderId;
    
    /**
     * Boxed Integer, so it stays null until set. The annotation marks it required, and the
     * description lists 0 for payment, 1 for withdrawal and 2 for confirmation.
     */
    @ApiModelProperty(name = "verifyType", value = "绑卡 默认 0，"
            + "0：支付， 1：提现 2：确认", required = true)
    @CheckParameter(require = true)
    private Integer verifyType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }
}
