/*
 * Carries one scope entry of a strategy configuration item: the rule it belongs to, the item type,
 * the chosen value and a combined match code. Each field has a plain setter and getter with no
 * checks or conversion, so values read back exactly as set and unset fields read back as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger reads this annotation to name and describe the model in generated API documentation; it
 * does not change runtime behaviour.
 */
@ApiModel(value = "StrategyConfItemSuitReqDto", description = "策略配置项范围Eo对象")
public class StrategyConfItemSuitReqDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 策略规则id
     */
    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;

    /**
     * 适用匹配code（suit_type+suit_value）
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（suit_type+suit_value）")
    private String suitMatchCode;

    /**
     * 配置项类型
     */
    @ApiModelProperty(name = "suitType", value = "配置项类型")
    private String suitType;

    /**
     * 选择的值
     */
    @ApiModelProperty(name = "suitValue", value = "选择的值")
    private String suitValue;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return this.ruleId;
    }
    /**
     * The field note describes the match code as suitType plus suitValue, but this class neither
     * builds nor checks it. A caller that changes either part must set this field again itself.
     */
    public void setSuitMatchCode(String suitMatchCode) {
        this.suitMatchCode = suitMatchCode;
    }

    public String getSuitMatchCode() {
        return this.suitMatchCode;
    }
    public void setSuitType(String suitType) {
        this.suitType = suitType;
    }

    public String getSuitType() {
        return this.suitType;
    }
    public void setSuitValue(String suitValue) {
        this.suitValue = suitValue;
    }

    public String getSuitValue() {
        return this.suitValue;
    }

}
