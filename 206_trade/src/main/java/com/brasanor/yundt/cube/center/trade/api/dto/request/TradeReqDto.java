package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 交易
 * </p>
 */
@ApiModel(value = "TradeReqDto", description = "交易")
public class TradeReqDto extends BaseRespDto {

    /**
     * Boxed Long, so null means unset. Nothing in this class assigns it.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * parentTradeNo and rootTradeNo link trades into a tree. This class does not check that they
     * refer to existing trades, or that parent and root agree with each other.
     */
    @ApiModelProperty(name = "parentTradeNo", value = "父交易流水号")
    private String parentTradeNo;
    
    @ApiModelProperty(name = "rootTradeNo", value = "根交易流水号")
    private String rootTradeNo;

    /**
     * This is an Integer flag rather than a boolean, so null is possible and differs from either
     * value. The allowed codes are not enforced here.
     */
    @ApiModelProperty(name = "hasChildren", value = "是否有子交易")
    private Integer hasChildren;

    /**
     * flowTypeCode, tradeType and flowType are free strings. No enum or pattern limits them in
     * this class, so unknown codes are accepted as sent.
     */
    @ApiModelProperty(name = "flowTypeCode", value = "处理流程")
    private String flowTypeCode;

    @ApiModelProperty(name = "tradeType", value = "交易类型")
    private String tradeType;

    @ApiModelProperty(name = "flowType", value = "流程分类")
    private String flowType;

    @ApiModelProperty(name = "flowStartTime", value = "流程启动时间")
    private Date flowStartTime;

    /**
     * Status codes are kept as strings. Keeping preStatus and preStepEndTime consistent with
     * flowStatus when the status changes is left to the caller.
     */
    @ApiModelProperty(name = "flowStatus", value = "当前状态")
    private String flowStatus;

    /**
     * No ordering among the step and flow timestamps is checked. For example, a stepEndTime
     * earlier than stepStartTime, or a flowEndTime before flowStartTime, is accepted as is.
     */
    @ApiModelProperty(name = "stepStartTime", value = "进入当前状态时间")
    private Date stepStartTime;

    @ApiModelProperty(name = "stepEndTime", value = "当前状态处理结束时间")
    private Date stepEndTime;
    
    @ApiModelProperty(name = "preStatus", value = "上一状态")
    private String preStatus;

    @ApiModelProperty(name = "preStepEndTime", value = "上一状态完成时间")
    private Date preStepEndTime;

    @ApiModelProperty(name = "flowEndTime", value = "流程结束时间")
    private Date flowEndTime;

    /**
     * Kept as an opaque string. Any structure inside it is not parsed or checked here.
     */
    @ApiModelProperty(name = "flowDetail", value = "交易详情")
    private String flowDetail;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the tradeNo
     */
    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * @param tradeNo the tradeNo to set
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * @return the parentTradeNo
     */
    public String getParentTradeNo() {
        return parentTradeNo;
    }

    /**
     * @param parentTradeNo the parentTradeNo to set
     */
    public void setParentTradeNo(String parentTradeNo) {
        this.parentTradeNo = parentTradeNo;
    }

    /**
     * @return the rootTradeNo
     */
    public String getRootTradeNo() {
        return rootTradeNo;
    }

    /**
     * @param rootTradeNo the rootTradeNo to set
     */
    public void setRootTradeNo(String rootTradeNo) {
        this.rootTradeNo = rootTradeNo;
    }

    /**
     * @return the hasChildren
     */
    public Integer getHasChildren() {
        return hasChildren;
    }

    /**
     * @param hasChildren the hasChildren to set
     */
    public void setHasChildren(Integer hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * @return the flowTypeCode
     */
    public String getFlowTypeCode() {
        return flowTypeCode;
    }

    /**
     * @param flowTypeCode the flowTypeCode to set
     */
    public void setFlowTypeCode(String flowTypeCode) {
        this.flowTypeCode = flowTypeCode;
    }

    /**
     * @return the tradeType
     */
    public String getTradeType() {
        return tradeType;
    }

    /**
     * @param tradeType the tradeType to set
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * @return the flowStartTime
     */
    public Date getFlowStartTime() {
        return flowStartTime;
    }

    /**
     * @param flowStartTime the flowStartTime to set
     */
    public void setFlowStartTime(Date flowStartTime) {
        this.flowStartTime = flowStartTime;
    }

    /**
     * @return the flowStatus
     */
    public String getFlowStatus() {
        return flowStatus;
    }

    /**
     * @param flowStatus the flowStatus to set
     */
    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    /**
     * @return the stepStartTime
     */
    public Date getStepStartTime() {
        return stepStartTime;
    }

    /**
     * @param stepStartTime the stepStartTime to set
     */
    public void setStepStartTime(Date stepStartTime) {
        this.stepStartTime = stepStartTime;
    }

    /**
     * @return the stepEndTime
     */
    public Date getStepEndTime() {
        return stepEndTime;
    }

    /**
     * @param stepEndTime the stepEndTime to set
     */
    public void setStepEndTime(Date stepEndTime) {
        this.stepEndTime = stepEndTime;
    }

    /**
     * @return the preStatus
     */
    public String getPreStatus() {
        return preStatus;
    }

    /**
     * @param preStatus the preStatus to set
     */
    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }

    /**
     * @return the preStepEndTime
     */
    public Date getPreStepEndTime() {
        return preStepEndTime;
    }

    /**
     * @param preStepEndTime the preStepEndTime to set
     */
    public void setPreStepEndTime(Date preStepEndTime) {
        this.preStepEndTime = preStepEndTime;
    }

    /**
     * @return the flowEndTime
     */
    public Date getFlowEndTime() {
        return flowEndTime;
    }

    /**
     * @param flowEndTime the flowEndTime to set
     */
    public void setFlowEndTime(Date flowEndTime) {
        this.flowEndTime = flowEndTime;
    }

    /**
     * @return the flowDetail
     */
    public String getFlowDetail() {
        return flowDetail;
    }

    /**
     * @param flowDetail the flowDetail to set
     */
    public void setFlowDetail(String flowDetail) {
        this.flowDetail = flowDetail;
    }

    /**
     * @return the flowType
     */
    public String getFlowType() {
        return flowType;
    }

    /**
     * @param flowType the flowType to set
     */
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

}
