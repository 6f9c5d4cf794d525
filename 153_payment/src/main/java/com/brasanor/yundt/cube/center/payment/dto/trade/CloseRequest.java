/*
 * Identifies the order to close by a trade id and a merchant order id. Neither field carries a
 * validation annotation, so either may be left null by the caller.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade;

import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;

/**
 * Request: 关闭订单请求<br>
 */
public class CloseRequest extends BaseRequest {
    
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
