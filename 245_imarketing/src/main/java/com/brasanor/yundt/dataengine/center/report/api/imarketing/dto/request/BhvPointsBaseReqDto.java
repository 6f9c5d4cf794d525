/*
 * Forms the common behaviour-points analysis request: a rule or rule set id, its type, and a start
 * and end time, all four marked @NotNull. These constraints run only when a Bean Validation
 * validator checks the object, for example through @Valid on a controller parameter.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BhvPointsBaseReqDto", description = "行为积分分析通用请求")
public class BhvPointsBaseReqDto extends BaseReqDto {

    @ApiModelProperty(name = "ruleId", value = "规则(集)Id")
    @NotNull(message = "规则(集)Id不能为空")
    private String ruleId;

    /**
     * Per the property description, 0 means ruleId names a rule set and 1 means a single rule.
     * Other values are not rejected here.
     */
    @ApiModelProperty(name = "ruleType", value = "规则(集)类型,0-规则集,1-规则")
    @NotNull(message = "规则(集)类型不能为空")
    private Integer ruleType;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    @NotNull(message = "开始时间不能为空")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @NotNull(message = "结束时间不能为空")
    private String endTime;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
