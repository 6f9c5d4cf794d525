/*
 * Holds the conditions for paging through strategy rule scopes. It has the same seven fields as
 * DgStrategyRuleSuitDto but is built on BasePageDto, so it has no extension object. Lombok
 * generates each getter and setter.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 策略适用范围分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyRuleSuitPageReqDto", description = "策略适用范围分页查询对象")
public class DgStrategyRuleSuitPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;

    /**
     * Kept as a separate field here too, so a query can set it with or without the three parts it
     * combines; the class never ties them together.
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

    public DgStrategyRuleSuitPageReqDto() {
    }

    /**
     * Copies the seven arguments unchanged, in the same order as DgStrategyRuleSuitDto's
     * constructor.
     */
    public DgStrategyRuleSuitPageReqDto(Long ruleId, String suitMatchCode, String suitKey, String suitType, String suitSelectType, String strategyType, String md5) {
        this.ruleId = ruleId;
        this.suitMatchCode = suitMatchCode;
        this.suitKey = suitKey;
        this.suitType = suitType;
        this.suitSelectType = suitSelectType;
        this.strategyType = strategyType;
        this.md5 = md5;
    }
}
