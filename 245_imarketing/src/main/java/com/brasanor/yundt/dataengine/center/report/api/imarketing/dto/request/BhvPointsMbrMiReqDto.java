/*
 * Requests the behaviour points issued to members in one month for the rule or rule set given by
 * ruleId and ruleType. Every field is marked @NotNull, which takes effect only when a Bean
 * Validation validator checks the object.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BhvPointsMbrMiReqDto", description = "行为积分分析:获取按月会员发放积分数据请求")
public class BhvPointsMbrMiReqDto extends BaseReqDto {

    @ApiModelProperty(name = "ruleId", value = "规则(集)Id")
    @NotNull(message = "规则(集)Id不能为空")
    private String ruleId;

    /**
     * Per the property description, 0 marks ruleId as a rule set id and 1 marks it as a single
     * rule id.
     */
    @ApiModelProperty(name = "ruleType", value = "规则(集)类型,0-规则集,1-规则")
    @NotNull(message = "规则(集)类型不能为空")
    private Integer ruleType;

    @ApiModelProperty(name = "month", value = "月份")
    @NotNull(message = "月份不能为空")
    private String month;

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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
