/*
 * Response DTO for one scope entry of a strategy rule: it links the entry to its rule by ruleId
 * and describes which targets the rule covers through a type, a key and a selection mode; Lombok
 * @Data generates its accessors, equality and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 策略规则
 * </p>
 */
@Data
@ApiModel(value = "StrategyRuleSuitRespDto", description = "策略适用范围Eo对象")
public class StrategyRuleSuitRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;

    /**
     * Per its annotation this joins the selection type, type and key into one string, so one
     * comparison can match an entry.
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（select_type+type+key）")
    private String suitMatchCode;

    @ApiModelProperty(name = "suitKey", value = "适用属性key")
    private String suitKey;

    @ApiModelProperty(name = "suitType", value = "适用属性类型，HIT_SHOP:适用店铺")
    private String suitType;


    /**
     * ALL covers every target of suitType, while SELECT covers only the ones named by suitKey.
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


}
