/*
 * Request form of one detail row of a receiving strategy rule, linking the rule by ruleId to an
 * order type code, with Lombok generating the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 收货策略规则详情表实体对象
 *
 */
@Data
@ApiModel(value = "DgStrategyConfirmReceiptDetailReqDto", description = "收货策略规则详情表Eo对象")
public class DgStrategyConfirmReceiptDetailReqDto  extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "ruleId", value = "收货策略规则表id")
    private Long ruleId;
    /**
     * Free text, with no check here that the code exists.
     */
    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;

}
