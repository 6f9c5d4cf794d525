/*
 * Carries one scope entry of a strategy rule in a trade API response. It pairs a suit type and
 * value with a combined match code and the owning rule's id, and it only stores and returns those
 * fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 数据对象: StrategyConfItemSuitEo
 * </p>
 *
 */
@ApiModel(value="StrategyConfItemSuitRespDto", description="策略配置项范围Eo对象")
public class StrategyConfItemSuitRespDto extends BaseRespDto {

    @ApiModelProperty(name="id",value="")
    private Long id;

    @ApiModelProperty(name="ruleId",value="策略规则id")
    private Long ruleId;

    /**
     * suitMatchCode is its own field, not derived: setting suitType or suitValue leaves it
     * unchanged, so a writer that changes either must also reset the match code to keep the three
     * consistent.
     */
    @ApiModelProperty(name="suitMatchCode",value="适用匹配code（suit_type+suit_value）")
    private String suitMatchCode;

    @ApiModelProperty(name="suitType",value="配置项类型")
    private String suitType;

    @ApiModelProperty(name="suitValue",value="选择的值")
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
