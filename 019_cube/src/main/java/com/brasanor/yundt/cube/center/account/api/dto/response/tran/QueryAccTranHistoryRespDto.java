/*
 * Describes one entry in an account's transaction history as a plain bean on top of BaseRespDto.
 * Every field has a getter and setter pair that stores and returns the value as given, without
 * checks. The amount is held as text and the operation time as a java.util.Date.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

import java.util.Date;

/**
 * <p>
 * 交易流水历史对象
 * </p>
 *
 */
public class QueryAccTranHistoryRespDto extends BaseRespDto {

    /**
     * 交易流水编号
     */
    private String tradeId;

    /**
     * 支付类型ID
     */
    private Long payTypeId;

    /**
     * 账变类型
     */
    private String changeType;

    /**
     * 交易金额
     */
    private String tranAmt;

    /**
     * 交易类型
     */
    private String tranType;

    /**
     * 操作时间
     */
    private Date createTime;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public Long getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(Long payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    /**
     * The amount is a String here, unlike the BigDecimal in BaseTranRespDto, so a caller must
     * parse it before doing any arithmetic.
     */
    public String getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    /**
     * The getter returns the stored Date reference itself, so a caller that mutates it changes
     * this object's value too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
