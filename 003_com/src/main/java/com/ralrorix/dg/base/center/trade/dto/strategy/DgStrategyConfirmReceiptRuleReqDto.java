/*
 * Carries an automatic confirm-receipt rule in a request, with Lombok's @Data generating the
 * accessors, equals, hashCode and toString. The id, status, order type and channel each have a
 * single-value field and a list field, so one object can carry either one value or several.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 收货策略规则表Dto
 * </p>
 *
 */
@Data
@ApiModel(value="StStrategyConfirmReceiptRuleReqDto", description="收货策略规则表Eo对象")
public class DgStrategyConfirmReceiptRuleReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名字")
    private String orderChannelName;
    /**
     * Number of days, held as an Integer that stays null when the caller does not set it.
     */
    @ApiModelProperty(name = "confirmReceiptDay", value = "自动确认收货策略天数")
    private Integer confirmReceiptDay;
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private Integer ruleStatus;

    /**
     * Holds several status codes from the same 0, 1, 2 set that ruleStatus holds one of.
     */
    @ApiModelProperty(name = "ruleStatus", value = "规则状态 0-已禁用 1-已启用 2-已失效")
    private List<Integer> ruleStatusList;
    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;
    @ApiModelProperty(name = "orderTypeCodeList", value = "订单类型编码集合")
    private List<String> orderTypeCodeList;
    @ApiModelProperty(name = "orderChannelCodeList", value = "订单渠道编码集合")
    private List<String> orderChannelCodeList;
    @ApiModelProperty(name = "idNotIn", value = "主键")
    private List<Long> idNotIn;
}
