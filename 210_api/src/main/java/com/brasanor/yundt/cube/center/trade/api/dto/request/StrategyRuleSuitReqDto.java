/*
 * Describes one scope entry of a strategy rule: the rule it belongs to, the attribute type and key
 * it applies to, whether all values or only a selection are chosen, the review kind, and the md5
 * of its configuration. The accessors only store and return the fields, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Swagger model name and description for the generated API documentation.
 */
@ApiModel(value = "StrategyRuleSuitReqDto", description = "策略适用范围Eo对象")
public class StrategyRuleSuitReqDto extends RequestDto {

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
     * 适用匹配code（select_type+type+key）
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（select_type+type+key）")
    private String suitMatchCode;

    /**
     * 适用属性key
     */
    @ApiModelProperty(name = "suitKey", value = "适用属性key")
    private String suitKey;

    /**
     * 适用属性类型，HIT_SHOP:适用店铺
     */
    @ApiModelProperty(name = "suitType", value = "适用属性类型，HIT_SHOP:适用店铺")
    private String suitType;

    /**
     * 适用属性选择类型，ALL:全选、SELECT:部分
     */
    @ApiModelProperty(name = "suitSelectType", value = "适用属性选择类型，ALL:全选、SELECT:部分")
    private String suitSelectType;

    /**
     * 策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略
     */
    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;

    /**
     * 本次配置md5值
     */
    @ApiModelProperty(name = "md5", value = "本次配置md5值")
    private String md5;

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
     * The field note describes the match code as select type plus type plus key, yet this class
     * neither builds nor checks it against suitSelectType, suitType and suitKey.
     */
    public void setSuitMatchCode(String suitMatchCode) {
        this.suitMatchCode = suitMatchCode;
    }

    public String getSuitMatchCode() {
        return this.suitMatchCode;
    }
    public void setSuitKey(String suitKey) {
        this.suitKey = suitKey;
    }

    public String getSuitKey() {
        return this.suitKey;
    }
    /**
     * Accepts any string; HIT_SHOP is the only type named in the field note.
     */
    public void setSuitType(String suitType) {
        this.suitType = suitType;
    }

    public String getSuitType() {
        return this.suitType;
    }
    /**
     * The field note names ALL for everything and SELECT for a part, but the setter enforces
     * neither value.
     */
    public void setSuitSelectType(String suitSelectType) {
        this.suitSelectType = suitSelectType;
    }

    public String getSuitSelectType() {
        return this.suitSelectType;
    }
    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyType() {
        return this.strategyType;
    }
    /**
     * Stored as supplied; no hashing happens in this class.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return this.md5;
    }

}
