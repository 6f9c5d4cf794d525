/*
 * Carries one state-machine event execution record out through the trade API response layer. It
 * holds the entity the event ran against, the event and its request payload, the status and error,
 * the states before and after, the timing, and a link to a source record. Each setter writes only
 * its own field and each getter returns it, so nothing is validated, derived or cross-checked.
 * Every field declared here starts as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 数据对象: StatemachineEventExecuteRecordEo
 * </p>
 *
 */
@ApiModel(value="StatemachineEventExecuteRecordRespDto", description="状态机事件执行记录表Eo对象")
public class StatemachineEventExecuteRecordRespDto extends BaseRespDto {

    /**
     * Because the id is a boxed Long, an unset id reads as null rather than zero, and unboxing
     * getId() into a long then throws NullPointerException.
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    /**
     * throughId and throughType together identify the entity, but nothing here checks that both
     * are set.
     */
    @ApiModelProperty(name="throughId",value="实体id")
    private Long throughId;

    @ApiModelProperty(name="throughType",value="实体类型")
    private String throughType;

    @ApiModelProperty(name="bizModel",value="业务模块")
    private String bizModel;

    @ApiModelProperty(name="event",value="执行事件")
    private String event;

    @ApiModelProperty(name="eventDesc",value="执行事件描述")
    private String eventDesc;

    /**
     * The codes listed in the annotation are not enforced: setExecuteStatus stores any Integer,
     * including null or values outside -1 to 3.
     */
    @ApiModelProperty(name="executeStatus",value="执行事件状态：-1 注册完成，0 准备执行，1 执行完成，2 执行失败，3 执行异常")
    private Integer executeStatus;

    /**
     * The JSON and the class name are set separately, so a reader that deserializes the JSON by
     * that class name relies on the writer having filled both from the same request.
     */
    @ApiModelProperty(name="executeRequestJson",value="执行事件请求json")
    private String executeRequestJson;

    @ApiModelProperty(name="executeRequestClassName",value="执行事件请求类名称")
    private String executeRequestClassName;

    /**
     * Nothing clears the error code or message when the status changes, so a record with status 1
     * still carries whatever error values a caller set.
     */
    @ApiModelProperty(name="executeErrorCode",value="执行事件异常编码")
    private String executeErrorCode;

    @ApiModelProperty(name="executeErrorMessage",value="执行事件异常结果")
    private String executeErrorMessage;

    @ApiModelProperty(name="preEventState",value="执行事件前状态")
    private String preEventState;

    @ApiModelProperty(name="endEventState",value="执行事件结束状态")
    private String endEventState;

    /**
     * Dates are stored by reference, so a caller that mutates the Date after setting it, or after
     * getting it back, changes this record's value.
     */
    @ApiModelProperty(name="preEventTime",value="执行时间开始时间")
    private Date preEventTime;

    @ApiModelProperty(name="endEventTime",value="执行时间结束时间")
    private Date endEventTime;

    /**
     * executeTime is not computed from the two dates. If they are 1250 ms apart, 1250 shows here
     * only if the writer stored it.
     */
    @ApiModelProperty(name="executeTime",value="执行时长（ms）")
    private Long executeTime;

    /**
     * A null value means no source record was set.
     */
    @ApiModelProperty(name="formEventRecordId",value="来源执行记录id（用于标识记录重试）")
    private Long formEventRecordId;

    @ApiModelProperty(name="extension",value="扩展字段")
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setThroughId(Long throughId) {
        this.throughId = throughId;
    }

    public Long getThroughId() {
        return this.throughId;
    }

    public void setThroughType(String throughType) {
        this.throughType = throughType;
    }

    public String getThroughType() {
        return this.throughType;
    }

    public void setBizModel(String bizModel) {
        this.bizModel = bizModel;
    }

    public String getBizModel() {
        return this.bizModel;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return this.event;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getEventDesc() {
        return this.eventDesc;
    }

    public void setExecuteStatus(Integer executeStatus) {
        this.executeStatus = executeStatus;
    }

    public Integer getExecuteStatus() {
        return this.executeStatus;
    }

    public void setExecuteRequestJson(String executeRequestJson) {
        this.executeRequestJson = executeRequestJson;
    }

    public String getExecuteRequestJson() {
        return this.executeRequestJson;
    }

    public void setExecuteRequestClassName(String executeRequestClassName) {
        this.executeRequestClassName = executeRequestClassName;
    }

    public String getExecuteRequestClassName() {
        return this.executeRequestClassName;
    }

    public void setExecuteErrorCode(String executeErrorCode) {
        this.executeErrorCode = executeErrorCode;
    }

    public String getExecuteErrorCode() {
        return this.executeErrorCode;
    }

    public void setExecuteErrorMessage(String executeErrorMessage) {
        this.executeErrorMessage = executeErrorMessage;
    }

    public String getExecuteErrorMessage() {
        return this.executeErrorMessage;
    }

    public void setPreEventState(String preEventState) {
        this.preEventState = preEventState;
    }

    public String getPreEventState() {
        return this.preEventState;
    }

    public void setEndEventState(String endEventState) {
        this.endEventState = endEventState;
    }

    public String getEndEventState() {
        return this.endEventState;
    }

    public void setPreEventTime(Date preEventTime) {
        this.preEventTime = preEventTime;
    }

    public Date getPreEventTime() {
        return this.preEventTime;
    }

    public void setEndEventTime(Date endEventTime) {
        this.endEventTime = endEventTime;
    }

    public Date getEndEventTime() {
        return this.endEventTime;
    }

    public void setExecuteTime(Long executeTime) {
        this.executeTime = executeTime;
    }

    public Long getExecuteTime() {
        return this.executeTime;
    }

    public void setFormEventRecordId(Long formEventRecordId) {
        this.formEventRecordId = formEventRecordId;
    }

    public Long getFormEventRecordId() {
        return this.formEventRecordId;
    }

}
