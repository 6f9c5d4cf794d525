/*
 * Describes one scope entry attached to a strategy rule. ruleId links the entry to its rule.
 * suitSelectType, suitType and suitKey together state what the rule applies to, and suitMatchCode
 * is documented as the concatenation of those three. The strategy type and digest travel alongside
 * them.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor follows field declaration order, from ruleId through extension,
 * and omits any inherited BaseDto fields.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyRuleSuitDto", description = "策略适用范围传输对象")
public class StrategyRuleSuitDto extends BaseDto {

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
     * 策略类型：CUSTOMER-自动客审策略, BUSINESS-自动商审策略
     */
    @ApiModelProperty(name = "strategyType", value = "策略类型 CUSTOMER-自动客审策略, BUSINESS-自动商审策略")
    private String strategyType;
    /**
     * 本次配置md5值
     */
    @ApiModelProperty(name = "md5", value = "本次配置md5值")
    private String md5;
    /**
     * Free-form extra data. Its Swagger value is empty, so the API documentation shows no
     * description for this field.
     */
    @ApiModelProperty(name = "extension", value = "")
    private String extension;
}
