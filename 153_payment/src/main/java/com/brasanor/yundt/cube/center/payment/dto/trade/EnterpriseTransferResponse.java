/*
 * Returns the trade id of an enterprise transfer together with the merchant order id it belongs
 * to, on top of the result fields inherited from TradeBaseResponse.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;

import io.swagger.annotations.ApiModel;

/**
 * Response: 企业转账响应<br>
 */
@ApiModel(value="EnterpriseTransferResponse",description="企业转账返回结果")
public class EnterpriseTransferResponse extends TradeBaseResponse {

    private String tradeId;
    private String storeOrderId;
    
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
}
