/*
 * Maps one row of the mk_installment_detail table, field by field, through JPA column annotations.
 * Each row records one period of an installment: the parent installmentId, the period number, a
 * decimal quantity, a status, start and execute times, a failure message and a trade number.
 * Objects are created through the static factory, and every other method is a plain getter or
 * setter with no checks, so null values are stored and returned unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>分期优惠明细Eo</p>
 */
@Table(name = "mk_installment_detail")
public class StdInstallmentDetailEo extends CubeBaseEo {
    /**
     * 分期优惠池Id
     */
    @Column(name = "installment_id")
    private Long installmentId;

    /**
     * 期数
     */
    @Column(name = "period_num")
    private Integer periodNum;

    /**
     * 数量
     */
    @Column(name = "num")
    private BigDecimal num;

    /**
     * 状态
     */
    @Column(name = "status")
    private String status;

    /**
     * 开始时间
     */
    @Column(name = "start_time")
    private Date startTime;

    /**
     * 执行时间
     */
    @Column(name = "execute_time")
    private Date executeTime;

    /**
     * 失败原因
     */
    @Column(name = "fail_msg")
    private String failMsg;

    /**
     * 交易号
     */
    @Column(name = "trade_no")
    private String tradeNo;

    /**
     * Passes this class to the inherited generic newInstance, which builds the object, so callers
     * get a typed instance without a cast.
     */
    public static StdInstallmentDetailEo newInstance() {
        return newInstance(StdInstallmentDetailEo.class);
    }

    public Long getInstallmentId() {
        return installmentId;
    }

    /**
     * The link to the parent row is this id alone, with no object reference, so callers must look
     * up the parent record themselves.
     */
    public void setInstallmentId(Long installmentId) {
        this.installmentId = installmentId;
    }

    public Integer getPeriodNum() {
        return periodNum;
    }

    public void setPeriodNum(Integer periodNum) {
        this.periodNum = periodNum;
    }

    public BigDecimal getNum() {
        return num;
    }

    /**
     * Quantity is a BigDecimal and is stored as given, so fractional or negative amounts are not
     * rejected here.
     */
    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted, because no allowed set of status values is enforced in this class.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public String getFailMsg() {
        return failMsg;
    }

    /**
     * Holds free text and is not cleared when status or executeTime change, so a caller must reset
     * it to null itself.
     */
    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
