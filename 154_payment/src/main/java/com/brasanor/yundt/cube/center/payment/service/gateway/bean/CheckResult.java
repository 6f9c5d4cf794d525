package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

/**
 * The result of checking an order against its channel: 1 the channel's state agrees (and was taken over),
 * 0 it could not be checked, 2 it does not agree.
 */
public class CheckResult extends GatewayResult {

    private int result;

    private String orderId;

    public CheckResult() {
    }

    public CheckResult(int result, String orderId) {
        super(result == 1, orderId);
        this.result = result;
        this.orderId = orderId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
