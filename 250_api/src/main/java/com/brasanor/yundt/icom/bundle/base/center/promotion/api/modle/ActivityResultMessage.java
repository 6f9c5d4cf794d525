/*
 * Serializable message that reports whether an order's activity participation succeeded. It
 * carries the order code, a Boolean result and the EngineParams used, and MESSAGE_TAG gives it a
 * fixed tag string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle;

import java.io.Serializable;

public class ActivityResultMessage implements Serializable{
    /**
     * A fixed serialVersionUID keeps already-serialized messages readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2111571803567522217L;
    public static final String MESSAGE_TAG = "JOIN_IN_ACTIVITY_RESULT";

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 执行结果
     * true:成功
     * false:失败
     */
    private Boolean success;

    /**
     * 引擎执行参数
     */
    private EngineParams params;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Boxed Boolean, so an unset result reads as null, which is distinct from false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public EngineParams getParams() {
        return params;
    }

    public void setParams(EngineParams params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "ActivityResultMessage{" +
                "orderCode='" + orderCode + '\'' +
                ", success=" + success +
                ", params=" + params +
                '}';
    }
}
