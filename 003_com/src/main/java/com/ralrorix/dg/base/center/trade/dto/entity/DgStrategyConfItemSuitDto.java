/*
 * Transfers one applicability scope entry of a strategy rule, tying a rule id to a scope type and
 * a chosen value, with extra fields in the DgStrategyConfItemSuitDtoExtension slot.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 策略配置项范围传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyConfItemSuitDto", description = "策略配置项范围传输对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgStrategyConfItemSuitDto extends CanExtensionDto<DgStrategyConfItemSuitDtoExtension> {
    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;
    /**
     * Nothing here derives this from suitType and suitValue, so setting either one leaves it
     * unchanged.
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（suit_type+suit_value）")
    private String suitMatchCode;
    @ApiModelProperty(name = "suitType", value = "配置项类型")
    private String suitType;
    @ApiModelProperty(name = "suitValue", value = "选择的值")
    private String suitValue;

}
