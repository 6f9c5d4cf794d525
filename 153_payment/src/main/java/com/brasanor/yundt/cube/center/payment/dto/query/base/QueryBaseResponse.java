/*
 * Gives each query answer the trade and user ids, two times and a reconciliation status, on top of
 * the BaseResponse envelope. Subclasses use the two-argument constructor for the ids. The times
 * and the check status are filled through setters and stay null otherwise.
 */
package com.brasanor.yundt.cube.center.payment.dto.query.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * Base of the query answers: the trade and user the queried order belongs to, its times
 * (yyyy-MM-dd HH:mm:ss) and its reconciliation status.
 */
public class QueryBaseResponse extends BaseResponse {
    private static final long serialVersionUID = 1L;

    private String tradeId; //支付中心流水号
    private String userId; //商户用户ID
    /**
     * Both times are Strings and are not parsed or checked here, so a value in another layout
     * passes through unnoticed.
     */
    private String createTime; //创建时间
    private String finishTime; //完成时间
    private String checkStatus; //对账状态

    public QueryBaseResponse() {
    }

    /**
     * Subclasses pass tradeId first and userId second. Since both are Strings, swapping them
     * compiles.
     */
    public QueryBaseResponse(String tradeId, String userId) {
        this.tradeId = tradeId;
        this.userId = userId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
