/*
 * Carries one scope entry of a strategy rule, tied to that rule by ruleId. It holds the selection
 * type, attribute type and attribute key, plus a match code that combines them. CanExtensionDto
 * binds DgStrategyRuleSuitDtoExtension as its extension type, and Lombok supplies the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 策略适用范围传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyRuleSuitDto", description = "策略适用范围传输对象")
public class DgStrategyRuleSuitDto extends CanExtensionDto<DgStrategyRuleSuitDtoExtension> {

    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;

    /**
     * Nothing in this class builds this code from suitSelectType, suitType and suitKey or checks
     * it against them, so whoever sets those three must keep it in step.
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（select_type+type+key）")
    private String suitMatchCode;

    @ApiModelProperty(name = "suitKey", value = "适用属性key")
    private String suitKey;

    @ApiModelProperty(name = "suitType", value = "适用属性类型，HIT_SHOP:适用店铺")
    private String suitType;

    @ApiModelProperty(name = "suitSelectType", value = "适用属性选择类型，ALL:全选、SELECT:部分")
    private String suitSelectType;

    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;

    @ApiModelProperty(name = "md5", value = "本次配置md5值")
    private String md5;

    public DgStrategyRuleSuitDto() {
    }

    /**
     * Stores the seven arguments as given; suitMatchCode comes in as its own argument and is not
     * derived from the three fields it combines.
     */
    public DgStrategyRuleSuitDto(Long ruleId, String suitMatchCode, String suitKey, String suitType, String suitSelectType, String strategyType, String md5) {
        this.ruleId = ruleId;
        this.suitMatchCode = suitMatchCode;
        this.suitKey = suitKey;
        this.suitType = suitType;
        this.suitSelectType = suitSelectType;
        this.strategyType = strategyType;
        this.md5 = md5;
    }
}
