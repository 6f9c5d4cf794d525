/*
 * Describes one step of a rule calculation: which rule to run, the variables for its expression
 * and its place in the run order. It also says whether the step takes its input from the result of
 * an earlier step, named by that step's rule id and index name.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RuleParamReqDto", description = "规则运算参数")
public class RuleParamReqDto {

    @ApiModelProperty(name = "ruleId", value = "规则ID")
    private Long ruleId;

    /**
     * 规则表达式变量
     */
    @ApiModelProperty(name = "vars", value = "规则表达式变量")
    private String vars;
    /**
     * true表示使用上一步计算的指标
     */
    @ApiModelProperty(name = "usePreStepResult", value = "是否使用上一步结果")
    private boolean usePreStepResult;
    /**
     * 上一步规则id
     */
    @ApiModelProperty(name = "preStepRuleId", value = "指定上一步规则ID")
    private Long preStepRuleId;
    /**
     * 计算的指标名称
     */
    @ApiModelProperty(name = "preStepIndexName", value = "上一步结果对应的指标名")
    private String preStepIndexName;
    /**
     * 执行顺序
     */
    @ApiModelProperty(name = "seq", value = "运算顺序")
    private int seq;

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getVars() {
        return vars;
    }

    public void setVars(String vars) {
        this.vars = vars;
    }

    /**
     * A primitive boolean, so a request that omits it reads as false, and an absent value cannot
     * be told apart from an explicit false.
     */
    public boolean isUsePreStepResult() {
        return usePreStepResult;
    }

    public void setUsePreStepResult(boolean usePreStepResult) {
        this.usePreStepResult = usePreStepResult;
    }

    public Long getPreStepRuleId() {
        return preStepRuleId;
    }

    public void setPreStepRuleId(Long preStepRuleId) {
        this.preStepRuleId = preStepRuleId;
    }

    public String getPreStepIndexName() {
        return preStepIndexName;
    }

    public void setPreStepIndexName(String preStepIndexName) {
        this.preStepIndexName = preStepIndexName;
    }

    /**
     * A primitive int, so an omitted seq reads as 0 and several steps without one share the same
     * position. Nothing in this class checks that seq values are unique.
     */
    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
