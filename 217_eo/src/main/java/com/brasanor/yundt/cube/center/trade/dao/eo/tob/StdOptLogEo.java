/*
 * Holds one operation log row of tr_opt_log. It records which business document was acted on (type
 * and number), the operation type, who did it, when, and a free-text description. Fields bind to
 * columns through @Column, and the accessors are plain reads and writes without validation.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>业务操作日志</p>
 */
@Table(name = "tr_opt_log")
public class StdOptLogEo extends CubeBaseEo {

    /** 业务类型(订货单、退订单) */
    @Column(name = "biz_type")
    private String bizType;

    /** 业务单号（订货单号、退订单号） */
    @Column(name = "biz_no")
    private String bizNo;

    /** 操作类型 */
    @Column(name = "opt_type")
    private String optType;

    /** 操作人 */
    @Column(name = "opt_person")
    private String optPerson;

    /** 操作时间 */
    @Column(name = "opt_time")
    private Date optTime;

    /** 描述 */
    @Column(name = "description")
    private String description;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public Date getOptTime() {
        return optTime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so changing that Date later also
     * changes this row's opt_time. getOptTime likewise hands out the same object.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
