/*
 * Holds the result of an activity calculation for one order: the order code, a nullable success
 * flag and the EngineParams it returned. A fixed tag constant is kept alongside these fields.
 */
package com.brasanor.yundt.cube.center.marketing.api.dto;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import java.io.Serializable;

/**
 * @description 活动计算引擎返回消息
 * @title 活动计算引擎返回消息
 */
public class ActivityResultMessage implements Serializable {
    private static final long serialVersionUID = 2111571803567522217L;

    /**
     * 消费者消息TopicTag
     */
    public static final String MESSAGE_TAG = "JOIN_IN_ACTIVITY_RESULT";

    /**
     * 原订单号
     */
    private String orderCode;
    /**
     * 是否成功还是失败
     */
    private Boolean success;
    /**
     * 返回值
     */
    private EngineParams params;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns the boxed flag as it is stored, so it is null when never set, and unboxing that into
     * a boolean throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public EngineParams getParams() {
        return params;
    }

    public void setParams(final EngineParams params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a null field prints as null and params adds
        // its own toString output.
        return "ActivityResultMessage{" +
                "orderCode='" + orderCode + '\'' +
                ", success=" + success +
                ", params=" + params +
                '}';
    }
}
