/*
 * Maps a row of tr_trade onto an entity that records a trade together with the state of the flow
 * driving it. Trades form a tree through three string keys: the trade's own number, its parent's
 * number and its root's number, plus an Integer flag for whether children exist. Status fields
 * come paired with timestamps (current and previous status, step start and end, flow start and
 * end). Every accessor just reads or writes one field, so keeping these values consistent is left
 * to the callers.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>交易</p>
 */
@Table(name = "tr_trade")
public class StdTradeEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 上级交易流水号 */
    @Column(name = "parent_trade_no")
    private String parentTradeNo;

    /** 根交易流水号 */
    @Column(name = "root_trade_no")
    private String rootTradeNo;

    /** 是否有子交易 */
    @Column(name = "has_children")
    private Integer hasChildren;

    /**
     * Unlike its neighbours, this field has no description; like the other flow fields, it is a
     * free-form String with no set of allowed values in this class.
     */
    @Column(name = "flow_type_code")
    private String flowTypeCode;

    /** 流程版本 */
    @Column(name = "flow_version")
    private String flowVersion;

    /** 流程执行类型：revert start */
    @Column(name = "flow_exec_type")
    private String flowExecType;

    /** 交易类型 可选值: 父订单:   AGG_ORDER 订单: ORDER 支付: PAY 发货: DELIVERY 退货: RETURN 退款: REFUND 换货: EXCHANGE 后续可继续扩展. */
    @Column(name = "trade_type")
    private String tradeType;

    /** 流程启动时间 */
    @Column(name = "flow_start_time")
    private Date flowStartTime;

    /** 当前状态 */
    @Column(name = "flow_status")
    private String flowStatus;

    /** 进入当前状态时间 */
    @Column(name = "step_start_time")
    private Date stepStartTime;

    /** 当前状态处理结束时间 */
    @Column(name = "step_end_time")
    private Date stepEndTime;

    /** 上一状态 */
    @Column(name = "pre_status")
    private String preStatus;

    /** 动作的执行状态 */
    @Column(name = "action_status")
    private String actionStatus;

    /** 入参 */
    @Column(name = "start_param")
    private String startParam;

    /** 父流程启动状态 */
    @Column(name = "parent_start_status")
    private String parentStartStatus;

    /** 父流程执行动作节点 */
    @Column(name = "parent_act_status")
    private String parentActStatus;

    /** 组合流程节点 */
    @Column(name = "comp_flow_code")
    private String compFlowCode;

    /** 上一状态完成时间 */
    @Column(name = "pre_step_end_time")
    private Date preStepEndTime;

    /** 流程结束时间 */
    @Column(name = "flow_end_time")
    private Date flowEndTime;

    /** 交易详情 */
    @Column(name = "flow_detail")
    private String flowDetail;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getParentTradeNo() {
        return parentTradeNo;
    }

    public void setParentTradeNo(String parentTradeNo) {
        this.parentTradeNo = parentTradeNo;
    }

    public String getRootTradeNo() {
        return rootTradeNo;
    }

    public void setRootTradeNo(String rootTradeNo) {
        this.rootTradeNo = rootTradeNo;
    }

    /**
     * Integer rather than a primitive, so it is null when the column is empty; unboxing it
     * straight into an int or a boolean test then throws NullPointerException.
     */
    public Integer getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Integer hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getFlowTypeCode() {
        return flowTypeCode;
    }

    public void setFlowTypeCode(String flowTypeCode) {
        this.flowTypeCode = flowTypeCode;
    }

    public String getFlowVersion() {
        return flowVersion;
    }

    public void setFlowVersion(String flowVersion) {
        this.flowVersion = flowVersion;
    }

    public String getFlowExecType() {
        return flowExecType;
    }

    public void setFlowExecType(String flowExecType) {
        this.flowExecType = flowExecType;
    }

    /**
     * The allowed codes are listed only in the field's comment; this setter stores any String,
     * including null or an unlisted value.
     */
    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Each Date getter here returns the stored instance without copying, so mutating the result
     * alters the entity.
     */
    public Date getFlowStartTime() {
        return flowStartTime;
    }

    public void setFlowStartTime(Date flowStartTime) {
        this.flowStartTime = flowStartTime;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public Date getStepStartTime() {
        return stepStartTime;
    }

    public void setStepStartTime(Date stepStartTime) {
        this.stepStartTime = stepStartTime;
    }

    public Date getStepEndTime() {
        return stepEndTime;
    }

    public void setStepEndTime(Date stepEndTime) {
        this.stepEndTime = stepEndTime;
    }

    /**
     * preStatus and flowStatus have separate setters, so moving to a new status means writing
     * both, plus the matching step times, yourself; nothing here shifts the old status across.
     */
    public String getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    /**
     * Holds the start parameters as one opaque String; this class neither parses nor validates its
     * content.
     */
    public String getStartParam() {
        return startParam;
    }

    public void setStartParam(String startParam) {
        this.startParam = startParam;
    }

    public String getParentStartStatus() {
        return parentStartStatus;
    }

    public void setParentStartStatus(String parentStartStatus) {
        this.parentStartStatus = parentStartStatus;
    }

    public String getParentActStatus() {
        return parentActStatus;
    }

    public void setParentActStatus(String parentActStatus) {
        this.parentActStatus = parentActStatus;
    }

    public String getCompFlowCode() {
        return compFlowCode;
    }

    public void setCompFlowCode(String compFlowCode) {
        this.compFlowCode = compFlowCode;
    }

    public Date getPreStepEndTime() {
        return preStepEndTime;
    }

    public void setPreStepEndTime(Date preStepEndTime) {
        this.preStepEndTime = preStepEndTime;
    }

    public Date getFlowEndTime() {
        return flowEndTime;
    }

    public void setFlowEndTime(Date flowEndTime) {
        this.flowEndTime = flowEndTime;
    }

    /**
     * flowDetail is likewise a plain String with no size or format check in this class, so any
     * limit comes only from the column it is mapped to.
     */
    public String getFlowDetail() {
        return flowDetail;
    }

    public void setFlowDetail(String flowDetail) {
        this.flowDetail = flowDetail;
    }
}
