/*
 * Refund entity that, beyond its factory, reads or writes one of two status columns chosen by
 * field name, so a single status routine can drive refundStatus or bizStatus.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>退款表</p>
 */
@Table(name = "tr_refund")
public class RefundEo extends StdRefundEo {

    public static RefundEo newInstance() {
        return BaseEo.newInstance(RefundEo.class);
    }

    /** 按状态字段名读取状态：refundStatus 或 bizStatus，其他返回 null */
    public String getStatus(String statusField) {
        // Calling equals on the literal means a null field name does not throw and simply falls
        // through to the null return.
        if ("refundStatus".equals(statusField)) {
            return getRefundStatus();
        }
        if ("bizStatus".equals(statusField)) {
            return getBizStatus();
        }
        return null;
    }

    /** 按状态字段名设置状态：refundStatus 或 bizStatus，其他忽略 */
    public void setStatus(String statusField, String newStatus) {
        // Two separate ifs: a field name that is unknown or null matches neither, and the call
        // changes nothing.
        if ("refundStatus".equals(statusField)) {
            setRefundStatus(newStatus);
        }
        if ("bizStatus".equals(statusField)) {
            setBizStatus(newStatus);
        }
    }
}
