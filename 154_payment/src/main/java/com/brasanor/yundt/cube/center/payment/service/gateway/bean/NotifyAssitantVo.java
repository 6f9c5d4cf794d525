package com.brasanor.yundt.cube.center.payment.service.gateway.bean;

import java.util.Map;

/**
 * A channel's notice about one trade: the trade id it came in for and its fields.
 */
public class NotifyAssitantVo {

    private String tradeId;

    private Map<String, String> notify;

    public NotifyAssitantVo() {
    }

    public NotifyAssitantVo(String tradeId, Map<String, String> notify) {
        this.tradeId = tradeId;
        this.notify = notify;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public Map<String, String> getNotify() {
        return notify;
    }

    public void setNotify(Map<String, String> notify) {
        this.notify = notify;
    }
}
