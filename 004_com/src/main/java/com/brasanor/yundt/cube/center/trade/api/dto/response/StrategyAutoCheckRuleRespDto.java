/*
 * Carries one automatic-check rule back to a caller as a plain response object: its identity, name
 * and code, a priority, an active time window and a status. Each field has a matching getter and
 * setter with no logic of its own. The Swagger annotations only describe the fields in API docs
 * and do not change how the object is serialized or filled.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "StrategyAutoCheckRuleRespDto", description = "Eo对象")
public class StrategyAutoCheckRuleRespDto extends com.brasanor.dto.BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    /**
     * 规则编码
     */
    @ApiModelProperty(name = "ruleCode", value = "规则编码")
    private String ruleCode;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * 有效周期 开始时间
     */

    @ApiModelProperty(name = "activeStartTime", value = "有效周期 开始时间")
    private Date activeStartTime;
    /**
     * 结束时间
     */

    @ApiModelProperty(name = "activeEndTime", value = "结束时间")
    private Date activeEndTime;
    /**
     * 规则状态 0-已禁用 1-已启用 2-已失效
     */

    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return this.ruleName;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleCode() {
        return this.ruleCode;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriority() {
        return this.priority;
    }

    /**
     * Stores the given Date reference as is, so later changes the caller makes to that Date object
     * show through here. Nothing compares it with activeEndTime.
     */
    public void setActiveStartTime(Date activeStartTime) {
        this.activeStartTime = activeStartTime;
    }

    public Date getActiveStartTime() {
        return this.activeStartTime;
    }

    public void setActiveEndTime(Date activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public Date getActiveEndTime() {
        return this.activeEndTime;
    }

    /**
     * Any Integer is kept unchanged, including null or a value outside 0 to 2. The setter does not
     * check it against the documented status codes.
     */
    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public Integer getRuleStatus() {
        return this.ruleStatus;
    }
}
