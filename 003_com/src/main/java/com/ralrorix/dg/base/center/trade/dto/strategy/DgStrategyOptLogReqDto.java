/*
 * Carries one operation-log entry for a strategy in a request: which strategy, which organization,
 * what kind of operation, who did it, what it changed and when. Every accessor is written out by
 * hand, and each one only stores or returns its field with no check, conversion or default, so a
 * field nobody set reads back as null.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 策略操作日志表Dto
 * </p>
 */
@ApiModel(value="StrategyOptLogReqDto", description="策略操作日志表Eo对象")
public class DgStrategyOptLogReqDto extends RequestDto {

    /**
     * Primary key of the log entry itself, kept apart from strategyId, which points at the
     * strategy the entry is about.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "strategyId", value = "策略id")
    private Long strategyId;
    /**
     * Organization id, code and name are three separate fields, and no setter here keeps them
     * consistent with each other.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * Operation type is a free String, and nothing here limits it to a fixed set of values.
     */
    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getOptContent() {
        return optContent;
    }

    /**
     * Stores the caller's Date object itself, so changing that Date later also changes what
     * getOptTime returns.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public Date getOptTime() {
        return optTime;
    }
}
