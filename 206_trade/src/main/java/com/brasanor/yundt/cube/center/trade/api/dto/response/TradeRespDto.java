/*
 * Describes one trade as a Swagger-documented response. It holds the trade's id and serial number,
 * parent and root serial numbers that place it in a tree of trades, and the state of its
 * processing flow, with start, step and end times and the previous status. It holds data only, and
 * each field is read and written through a plain getter and setter with no checks. Every field is
 * null until set. TradeDetailRespDto extends it without adding fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 交易 Respose Dto
 *
 */
@ApiModel(value = "TradeRespDto", description = "交易")
public class TradeRespDto extends BaseRespDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 父交易流水号
     */
    @ApiModelProperty(name = "parentTradeNo", value = "父交易流水号")
    private String parentTradeNo;

    /**
     * 根交易流水号
     */
    @ApiModelProperty(name = "rootTradeNo", value = "根交易流水号")
    private String rootTradeNo;

    /**
     * 是否有子交易
     */
    @ApiModelProperty(name = "hasChildren", value = "是否有子交易")
    private Integer hasChildren;

    /**
     * 处理流程
     */
    @ApiModelProperty(name = "flowTypeCode", value = "处理流程")
    private String flowTypeCode;

    /**
     * 交易类型
     */
    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private String tradeType;

    /**
     * 流程启动时间
     */
    @ApiModelProperty(name = "flowStartTime", value = "流程启动时间")
    private Date flowStartTime;

    /**
     * 当前状态
     */
    @ApiModelProperty(name = "flowStatus", value = "当前状态")
    private String flowStatus;

    /**
     * 进入当前状态时间
     */
    @ApiModelProperty(name = "stepStartTime", value = "进入当前状态时间")
    private Date stepStartTime;

    /**
     * 当前状态处理结束时间
     */
    @ApiModelProperty(name = "stepEndTime", value = "当前状态处理结束时间")
    private Date stepEndTime;

    /**
     * 上一状态
     */
    @ApiModelProperty(name = "preStatus", value = "上一状态")
    private String preStatus;

    /**
     * 上一状态完成时间
     */
    @ApiModelProperty(name = "preStepEndTime", value = "上一状态完成时间")
    private Date preStepEndTime;

    /**
     * 流程结束时间
     */
    @ApiModelProperty(name = "flowEndTime", value = "流程结束时间")
    private Date flowEndTime;

    /**
     * 交易详情
     */
    @ApiModelProperty(name = "flowDetail", value = "交易详情")
    private String flowDetail;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Used together with rootTradeNo: the parent gives the direct ancestor and the root gives the
     * topmost trade of the same tree. No default is assigned here for a trade without either.
     */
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
     * An Integer flag rather than a boolean, so callers compare its value. Unboxing it to int
     * throws NullPointerException when it was never set.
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

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this DTO.
     * The same holds for every Date getter below.
     */
    public Date getFlowStartTime() {
        return flowStartTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through this field.
     */
    public void setFlowStartTime(Date flowStartTime) {
        this.flowStartTime = flowStartTime;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    /**
     * stepStartTime and stepEndTime belong to the status in flowStatus, while preStatus and
     * preStepEndTime belong to the status before it.
     */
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

    public String getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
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
     * The detail is a plain String, and no parsing or format is applied to it here.
     */
    public String getFlowDetail() {
        return flowDetail;
    }

    public void setFlowDetail(String flowDetail) {
        this.flowDetail = flowDetail;
    }
}
