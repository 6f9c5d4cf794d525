/*
 * Carries the scope one strategy rule applies to: the rule id, a scope type, the chosen value and
 * a match code that the field comments describe as suit_type plus suit_value. Lombok generates the
 * accessors, both constructors and toString, and because callSuper is false, equals and hashCode
 * compare only these five fields, not anything inherited from BaseDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
* <p>
 * 策略配置项范围传输对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyConfItemSuitDto", description = "策略配置项范围传输对象")
public class StrategyConfItemSuitDto extends BaseDto {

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

    /**
     * Free-form string with an empty API description; nothing here limits its format or length,
     * and a null value is allowed.
     */
    @ApiModelProperty(name = "extension", value = "")
    private String extension;
}
