/*
 * Carries the filter values for a paged query over trade flow records, on top of whatever
 * BasePageDto adds. Every field is a nullable wrapper or reference that starts as null and changes
 * only through its setter or the full constructor. The class neither validates nor combines
 * values, so checks on status codes, time ranges or trade types fall to the code that reads the
 * object. The no-argument constructor plus setters lets a framework bind request data field by
 * field, while the full constructor fills all twenty-one fields in one call.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "TradePageReqDto", description = "分页查询对象")
public class TradePageReqDto extends BasePageDto {
    /**
     * tradeNo, parentTradeNo and rootTradeNo are three independent strings; nothing here checks
     * that the parent or root number belongs to the same chain as tradeNo.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;
    @ApiModelProperty(name = "parentTradeNo", value = "上级交易流水号")
    private String parentTradeNo;
    @ApiModelProperty(name = "rootTradeNo", value = "根交易流水号")
    private String rootTradeNo;
    /**
     * hasChildren is an Integer rather than a boolean, so it can hold null, 0, 1 or any other
     * number. Null stays distinct from every number, so a reader can tell an unset flag from a set
     * one.
     */
    @ApiModelProperty(name = "hasChildren", value = "是否有子交易")
    private Integer hasChildren;
    @ApiModelProperty(name = "flowTypeCode", value = "")
    private String flowTypeCode;
    @ApiModelProperty(name = "flowVersion", value = "流程版本")
    private String flowVersion;
    /**
     * flowExecType is free text: the annotation names revert and start, but any string, including
     * a misspelt one, is stored unchanged.
     */
    @ApiModelProperty(name = "flowExecType", value = "流程执行类型：revert start ")
    private String flowExecType;
    /**
     * tradeType is a plain String, so a value outside the annotation's list, or a lowercase form
     * such as "order", is accepted and held exactly as passed.
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型 可选值: 父订单:   AGG_ORDER 订单: ORDER 支付: PAY 发货: DELIVERY 退货: RETURN 退款: REFUND 换货: EXCHANGE 后续可继续扩展.")
    private String tradeType;
    /**
     * Each Date field keeps the caller's own object, not a copy, so changing that Date after
     * calling the setter or constructor also changes what this object holds.
     */
    @ApiModelProperty(name = "flowStartTime", value = "流程启动时间")
    private Date flowStartTime;
    @ApiModelProperty(name = "flowStatus", value = "当前状态")
    private String flowStatus;
    @ApiModelProperty(name = "stepStartTime", value = "进入当前状态时间")
    private Date stepStartTime;
    /**
     * stepEndTime is never compared with stepStartTime, so an end earlier than the start is kept
     * as given; the same holds for flowStartTime and flowEndTime.
     */
    @ApiModelProperty(name = "stepEndTime", value = "当前状态处理结束时间")
    private Date stepEndTime;
    @ApiModelProperty(name = "preStatus", value = "上一状态")
    private String preStatus;
    @ApiModelProperty(name = "actionStatus", value = "动作的执行状态")
    private String actionStatus;
    /**
     * startParam is kept as an opaque string, with no parsing, length limit or format check
     * applied here.
     */
    @ApiModelProperty(name = "startParam", value = "入参")
    private String startParam;
    @ApiModelProperty(name = "parentStartStatus", value = "父流程启动状态")
    private String parentStartStatus;
    @ApiModelProperty(name = "parentActStatus", value = "父流程执行动作节点")
    private String parentActStatus;
    @ApiModelProperty(name = "compFlowCode", value = "组合流程节点")
    private String compFlowCode;
    @ApiModelProperty(name = "preStepEndTime", value = "上一状态完成时间")
    private Date preStepEndTime;
    @ApiModelProperty(name = "flowEndTime", value = "流程结束时间")
    private Date flowEndTime;
    /**
     * flowDetail is likewise stored raw; any structure inside it is for the reader to interpret.
     */
    @ApiModelProperty(name = "flowDetail", value = "交易详情")
    private String flowDetail;

    /**
     * Setters assign straight to the field with no trimming or null check, so passing null removes
     * a value set earlier.
     */
    public void setTradeNo(String tradeNo) {
    this.tradeNo = tradeNo;
    }
    public void setParentTradeNo(String parentTradeNo) {
    this.parentTradeNo = parentTradeNo;
    }
    public void setRootTradeNo(String rootTradeNo) {
    this.rootTradeNo = rootTradeNo;
    }
    public void setHasChildren(Integer hasChildren) {
    this.hasChildren = hasChildren;
    }
    public void setFlowTypeCode(String flowTypeCode) {
    this.flowTypeCode = flowTypeCode;
    }
    public void setFlowVersion(String flowVersion) {
    this.flowVersion = flowVersion;
    }
    public void setFlowExecType(String flowExecType) {
    this.flowExecType = flowExecType;
    }
    public void setTradeType(String tradeType) {
    this.tradeType = tradeType;
    }
    /**
     * Like the other date setters, this keeps the reference passed in rather than a copy.
     */
    public void setFlowStartTime(Date flowStartTime) {
    this.flowStartTime = flowStartTime;
    }
    public void setFlowStatus(String flowStatus) {
    this.flowStatus = flowStatus;
    }
    public void setStepStartTime(Date stepStartTime) {
    this.stepStartTime = stepStartTime;
    }
    public void setStepEndTime(Date stepEndTime) {
    this.stepEndTime = stepEndTime;
    }
    public void setPreStatus(String preStatus) {
    this.preStatus = preStatus;
    }
    public void setActionStatus(String actionStatus) {
    this.actionStatus = actionStatus;
    }
    public void setStartParam(String startParam) {
    this.startParam = startParam;
    }
    public void setParentStartStatus(String parentStartStatus) {
    this.parentStartStatus = parentStartStatus;
    }
    public void setParentActStatus(String parentActStatus) {
    this.parentActStatus = parentActStatus;
    }
    public void setCompFlowCode(String compFlowCode) {
    this.compFlowCode = compFlowCode;
    }
    public void setPreStepEndTime(Date preStepEndTime) {
    this.preStepEndTime = preStepEndTime;
    }
    public void setFlowEndTime(Date flowEndTime) {
    this.flowEndTime = flowEndTime;
    }
    public void setFlowDetail(String flowDetail) {
    this.flowDetail = flowDetail;
    }
    /**
     * Getters hand back the stored reference, so a Date taken from one of them and then modified
     * alters this object's state as well.
     */
    public String getTradeNo() {
    return tradeNo;
    }
    public String getParentTradeNo() {
    return parentTradeNo;
    }
    public String getRootTradeNo() {
    return rootTradeNo;
    }
    public Integer getHasChildren() {
    return hasChildren;
    }
    public String getFlowTypeCode() {
    return flowTypeCode;
    }
    public String getFlowVersion() {
    return flowVersion;
    }
    public String getFlowExecType() {
    return flowExecType;
    }
    public String getTradeType() {
    return tradeType;
    }
    public Date getFlowStartTime() {
    return flowStartTime;
    }
    public String getFlowStatus() {
    return flowStatus;
    }
    public Date getStepStartTime() {
    return stepStartTime;
    }
    public Date getStepEndTime() {
    return stepEndTime;
    }
    public String getPreStatus() {
    return preStatus;
    }
    public String getActionStatus() {
    return actionStatus;
    }
    public String getStartParam() {
    return startParam;
    }
    public String getParentStartStatus() {
    return parentStartStatus;
    }
    public String getParentActStatus() {
    return parentActStatus;
    }
    public String getCompFlowCode() {
    return compFlowCode;
    }
    public Date getPreStepEndTime() {
    return preStepEndTime;
    }
    public Date getFlowEndTime() {
    return flowEndTime;
    }
    public String getFlowDetail() {
    return flowDetail;
    }

    /**
     * <p>
     * 分页查询对象无参构造函数
     * </p>
     *
     */
    public TradePageReqDto() {
    }

    /**
     * <p>
     * 分页查询对象全参构造函数
     * </p>
     *
     */
    public TradePageReqDto(String tradeNo, String parentTradeNo,String rootTradeNo,Integer hasChildren,String flowTypeCode,String flowVersion,String flowExecType,String tradeType,Date flowStartTime,String flowStatus,Date stepStartTime,Date stepEndTime,String preStatus,String actionStatus,String startParam,String parentStartStatus,String parentActStatus,String compFlowCode,Date preStepEndTime,Date flowEndTime,String flowDetail) {
        // Arguments are assigned in the order the fields are declared. Most are Strings or Dates,
        // so swapping two neighbours such as flowStatus and preStatus still compiles but fills the
        // wrong fields; callers must follow the exact sequence.
        this.tradeNo = tradeNo;
        this.parentTradeNo = parentTradeNo;
        this.rootTradeNo = rootTradeNo;
        // As a traced example, passing "T1", "T0", "T0", 1 as the first four arguments sets
        // tradeNo to T1, parentTradeNo and rootTradeNo to T0, and hasChildren to 1.
        this.hasChildren = hasChildren;
        this.flowTypeCode = flowTypeCode;
        this.flowVersion = flowVersion;
        this.flowExecType = flowExecType;
        this.tradeType = tradeType;
        // flowStartTime is the ninth argument and the first Date in the list, sitting between
        // tradeType and flowStatus rather than beside the other times.
        this.flowStartTime = flowStartTime;
        this.flowStatus = flowStatus;
        this.stepStartTime = stepStartTime;
        this.stepEndTime = stepEndTime;
        this.preStatus = preStatus;
        this.actionStatus = actionStatus;
        this.startParam = startParam;
        this.parentStartStatus = parentStartStatus;
        this.parentActStatus = parentActStatus;
        this.compFlowCode = compFlowCode;
        // preStepEndTime and flowEndTime come after compFlowCode at the end of the list, so the
        // argument order does not group the time values together.
        this.preStepEndTime = preStepEndTime;
        this.flowEndTime = flowEndTime;
        this.flowDetail = flowDetail;
    }

}
