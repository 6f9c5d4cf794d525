/*
 * Carries one operation-log entry for a strategy in an API response: the strategy id, the
 * organization it belongs to by id, code and name, and the operation's type, operator, content and
 * time. Every field is a plain property set and read through its own setter and getter, with no
 * validation, defaults or derived values, so whatever the caller stores is returned unchanged.
 * Swagger documents the model under the name given in @ApiModel rather than under the class name.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "SaleOrderOptLogRespDto", description = "销售订单操作日志表Eo对象")
public class StrategyOptLogRespDto extends BaseRespDto {

    /**
     * The Swagger description of id is empty, so generated docs show no text for this field.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "strategyId", value = "策略id")
    private Long strategyId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * The getter and setter pass the Date reference through, so a caller that mutates the returned
     * Date also changes the value this DTO holds.
     */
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

    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }
    public Date getOptTime() {
        return optTime;
    }
}
