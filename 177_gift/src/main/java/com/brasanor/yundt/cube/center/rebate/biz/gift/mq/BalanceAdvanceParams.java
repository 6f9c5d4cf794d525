/*
 * Carries one advance-quota message: the record id, whether this step grants or returns it, and
 * the grant and deadline times. GiftBalanceAdvanceMQ reads only the id and the sendOrBack flag to
 * choose between granting and returning.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.mq;

import java.io.Serializable;
import java.util.Date;

/**
 * 预支额度参数
 */
public class BalanceAdvanceParams implements Serializable {
    /**
     * 预充预支额度id
     */
    private Long id;

    /**
     * 当前发放还是归还, true: 发放, false: 归还
     */
    private boolean sendOrBack;

    /**
     * 预支额度预算生效时间
     */
    private Date advanceGrantTime;

    /**
     * 预支额度预算截止时间
     */
    private Date advanceSendBackTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A primitive boolean, so an unset flag reads as false, and the consumer treats that as a
     * return, not a grant.
     */
    public boolean isSendOrBack() {
        return sendOrBack;
    }

    public void setSendOrBack(boolean sendOrBack) {
        this.sendOrBack = sendOrBack;
    }

    public Date getAdvanceGrantTime() {
        return advanceGrantTime;
    }

    public void setAdvanceGrantTime(Date advanceGrantTime) {
        this.advanceGrantTime = advanceGrantTime;
    }

    public Date getAdvanceSendBackTime() {
        return advanceSendBackTime;
    }

    public void setAdvanceSendBackTime(Date advanceSendBackTime) {
        this.advanceSendBackTime = advanceSendBackTime;
    }
}
