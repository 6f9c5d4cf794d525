/*
 * Asks the payment center to confirm a trade, named by the center's own serial number in tradeId,
 * on top of the BaseRequest fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

/**
 * Request: 交易确认请求<br>
 */
public class ConfirmRequest extends BaseRequest {
    private static final long serialVersionUID = 1L;

    @CheckParameter(require = true)
    private String tradeId; //支付中心流水号

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
