/*
 * Returns one confirm-receipt rule to a caller, with Lombok's @Data generating the accessors,
 * equals, hashCode and toString. It has no list fields, and it adds a display name beside the
 * order type code.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 收货策略规则表Dto
 * </p>
 *
 */
@Data
@ApiModel(value="StStrategyConfirmReceiptRuleRespDto", description="收货策略规则表Eo对象")
public class DgStrategyConfirmReceiptRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;
    @ApiModelProperty(name = "confirmReceiptDay", value = "自动确认收货策略天数")
    private Integer confirmReceiptDay;
    /**
     * Status code from the set 0 disabled, 1 enabled, 2 expired; as an Integer it can also be null
     * when unset.
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;
    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;
    @ApiModelProperty(name = "orderTypeName", value = "订单类型名称")
    private String orderTypeName;
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;
}
