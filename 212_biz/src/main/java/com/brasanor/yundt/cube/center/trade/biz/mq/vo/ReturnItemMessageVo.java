/*
 * Represents one line of a return message: how many units of which trade item are returned, the
 * refunded amount and the reason. ReturnMessageVo holds a list of these.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 退货单条目 MQ 消息对象
 */
public class ReturnItemMessageVo implements Serializable{
    /** 退货数量 */
    private Integer returnNum;

    /** 退货金额 */
    private BigDecimal returnFee;

    /** 退货原因 */
    private String returnReason;

    /** 订单交易条目编号 */
    private String tradeItemNo;

    public Integer getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(Integer returnNum) {
        this.returnNum = returnNum;
    }

    public BigDecimal getReturnFee() {
        return returnFee;
    }

    /**
     * The amount is kept as BigDecimal, so a value such as 0.10 is held exactly, unlike a double.
     */
    public void setReturnFee(BigDecimal returnFee) {
        this.returnFee = returnFee;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }
}
