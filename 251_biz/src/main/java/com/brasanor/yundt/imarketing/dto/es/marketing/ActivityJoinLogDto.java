/*
 * Plain serializable bean with an id and a payment trade code, read and written through its
 * accessors. StdActivityJoinLogEo declares no payment-code column, so this value is not fed from
 * that entity's own columns.
 */
package com.brasanor.yundt.imarketing.dto.es.marketing;

import java.io.Serializable;

/**
 * 活动参与日志的搜索索引文档（索引 activity_join_log）
 */
public class ActivityJoinLogDto implements Serializable {

    /**
     * Fixed at 1L, so serialized forms stay compatible as long as the two fields keep their names
     * and types.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动参与日志id
     */
    private Long id;

    /**
     * 支付编号
     */
    private String payTradeCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPayTradeCode() {
        return payTradeCode;
    }

    public void setPayTradeCode(String payTradeCode) {
        this.payTradeCode = payTradeCode;
    }
}
