/*
 * Describes which order types an auto-review rule applies to, keyed by organization and rule id.
 * Its extension object, of type StrategyAutoCheckOrderTypeDtoExtension, is carried through the
 * generic CanExtensionDto base.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@ApiModel(value = "StrategyAutoCheckOrderTypeDto", description = "自动审核策略适用订单类型表传输对象")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class StrategyAutoCheckOrderTypeDto extends CanExtensionDto<StrategyAutoCheckOrderTypeDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;

    @ApiModelProperty(name = "selectType", value = "选择适用订单类型范围 ALL-全选 PART-部分选择")
    private String selectType;
}
