/*
 * Serializable MQ payload for a paid order, holding only the trade serial number and the message
 * id as plain fields with getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;

/**
 * @Description: 订单支付成功MQ消息对象
 */
public class PaySuccessMessageVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized messages readable after the class is recompiled,
     * as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /** 交易流水号 */
    private String tradeNo;

    /** 消息id */
    private String msgId;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
