/*
 * Safety-stock rule for one item, returned in a list by
 * IControlInventoryQueryApi.queryRuleByCustomerNew; the inherited ruleSort orders competing rules.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the inherited ruleSort, so two rules
 * that differ only in priority are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ControlInventoryItemRespDto", description = "商品库存安全管控规则")
public class ControlInventoryItemRespDto extends BaseRuleRespDto {

    @ApiModelProperty(name = "ruleId", value = "管控规则id")
    private Long ruleId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "floorInventoryCount", value = "安全库存")
    private Integer floorInventoryCount;
}
