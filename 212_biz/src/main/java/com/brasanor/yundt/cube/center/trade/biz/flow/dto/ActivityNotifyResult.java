/*
 * Result object whose two setters return this, so it can be built in one expression, e.g. new
 * ActivityNotifyResult().setResult(r).setOrderNos(nos).
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import java.util.List;

/**
 * 拼团结果回调处理的结果:结果码及处理的订单号
 */
public class ActivityNotifyResult {

    private String result;

    private List<String> orderNos;

    public String getResult() {
        return result;
    }

    public ActivityNotifyResult setResult(String result) {
        this.result = result;
        return this;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public ActivityNotifyResult setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
        return this;
    }
}
