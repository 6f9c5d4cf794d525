/*
 * Holds one row of tr_jzt_order_push_record: a trade number, the pushed parameters as a single
 * string, a push status string, a push time and a failure reason. Each accessor only stores or
 * returns its field. Nothing here checks that a failure reason goes with any particular status, or
 * that the parameters string has a given format.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_jzt_order_push_record")
public class StdJztOrderPushRecordEo extends CubeBaseEo {

    /** tradeNo */
    @Column(name = "trade_no")
    private String tradeNo;

    /** pushParams */
    @Column(name = "push_params")
    private String pushParams;

    /** pushStatus */
    @Column(name = "push_status")
    private String pushStatus;

    /** pushTime */
    @Column(name = "push_time")
    private Date pushTime;

    /** pushFailReason */
    @Column(name = "push_fail_reason")
    private String pushFailReason;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPushParams() {
        return pushParams;
    }

    public void setPushParams(String pushParams) {
        this.pushParams = pushParams;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public Date getPushTime() {
        return pushTime;
    }

    /**
     * The Date reference is kept as given, not copied, so changing the caller's Date object
     * afterwards also changes this record's push time.
     */
    public void setPushTime(Date pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushFailReason() {
        return pushFailReason;
    }

    public void setPushFailReason(String pushFailReason) {
        this.pushFailReason = pushFailReason;
    }
}
