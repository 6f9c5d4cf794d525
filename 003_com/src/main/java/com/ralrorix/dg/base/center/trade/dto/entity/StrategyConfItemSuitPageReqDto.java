/*
 * Query object for paging through rule scope records, with the same five fields as
 * StrategyConfItemSuitDto on top of what BasePageDto carries. Since callSuper is false, two
 * requests that differ only in inherited BasePageDto values still compare equal and share a hash
 * code, which matters if requests are cached or kept in sets.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
* <p>
 * 策略配置项范围分页查询对象
 * </p>
 *
 */
@ApiModel(value = "StrategyConfItemSuitPageReqDto", description = "策略配置项范围分页查询对象")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class StrategyConfItemSuitPageReqDto extends BasePageDto {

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
     * Free-form string with an empty API description; it mirrors the extension field of the scope
     * transfer object, and null is allowed.
     */
    @ApiModelProperty(name = "extension", value = "")
    private String extension;
}
