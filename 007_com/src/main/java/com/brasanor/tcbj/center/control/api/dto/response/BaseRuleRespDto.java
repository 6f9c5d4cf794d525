/*
 * Base class holding only the rule priority; ControlInventoryItemRespDto extends it.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "BaseRuleRespDto", description = "管控规则")
public class BaseRuleRespDto {

    /**
     * Integer wrapper, so it is null when unset.
     */
    @ApiModelProperty(name = "ruleSort", value = "规则优先级，小者优先")
    private Integer ruleSort;
}
