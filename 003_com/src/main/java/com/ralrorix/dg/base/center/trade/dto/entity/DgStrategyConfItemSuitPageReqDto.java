/*
 * Holds the filters for paging through scope entries: the same four fields as
 * DgStrategyConfItemSuitDto, plus whatever BasePageDto carries. Lombok's all-args constructor
 * takes only these four fields, in declaration order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 策略配置项范围分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyConfItemSuitPageReqDto", description = "策略配置项范围分页查询对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgStrategyConfItemSuitPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "ruleId", value = "策略规则id")
    private Long ruleId;
    /**
     * The combined match code is kept as its own field and is not checked against suitType or
     * suitValue.
     */
    @ApiModelProperty(name = "suitMatchCode", value = "适用匹配code（suit_type+suit_value）")
    private String suitMatchCode;
    @ApiModelProperty(name = "suitType", value = "配置项类型")
    private String suitType;
    @ApiModelProperty(name = "suitValue", value = "选择的值")
    private String suitValue;
}
