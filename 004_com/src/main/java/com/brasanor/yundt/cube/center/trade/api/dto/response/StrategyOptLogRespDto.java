/*
 * Holds one operation-log entry for a strategy as a response object: which strategy and
 * organization were affected, what kind of operation it was, who did it, what it contained and
 * when. Every field is a nullable wrapper, String or Date with a plain getter and setter. Whatever
 * builds the response fills it field by field, and the serializer reads it back.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The Swagger model is registered under the name and description given here rather than the class
 * name, so API docs show it under that model name.
 */
@ApiModel(value = "SaleOrderOptLogRespDto", description = "销售订单操作日志表Eo对象")
public class StrategyOptLogRespDto extends com.brasanor.dto.BaseRespDto {

    /**
     * The id carries an empty Swagger description, so docs list it without any text.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 策略id
     */
    @ApiModelProperty(name = "strategyId", value = "策略id")
    private Long strategyId;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 操作类型
     */
    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * 操作内容
     */
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * The organization is described by id, code and name, each set separately. Nothing here keeps
     * the three consistent with one another.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptType() {
        return this.optType;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public String getOptPerson() {
        return this.optPerson;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getOptContent() {
        return this.optContent;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so later mutation of that object
     * changes the operation time read here.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public Date getOptTime() {
        return this.optTime;
    }

}
