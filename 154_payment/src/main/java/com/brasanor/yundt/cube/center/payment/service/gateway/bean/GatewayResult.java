package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

/**
 * A gateway result about one order: the trade id the channel's answer or notice was for.
 */
public class GatewayResult extends BaseGatewayResult {

    private String notifyTradeId;

    public GatewayResult() {
    }

    public GatewayResult(String notifyTradeId) {
        this.notifyTradeId = notifyTradeId;
    }

    public GatewayResult(boolean doneSucc, String notifyTradeId) {
        super(doneSucc);
        this.notifyTradeId = notifyTradeId;
    }

    public String getNotifyTradeId() {
        return notifyTradeId;
    }

    public void setNotifyTradeId(String notifyTradeId) {
        this.notifyTradeId = notifyTradeId;
    }
}
