/*
 * Response DTO for one detail row of a receipt strategy rule: the row's own id, the id of its
 * parent rule, and an order type code.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DgStrategyConfirmReceiptDetailRespDto", description = "收货策略规则详情表Eo对象")
public class DgStrategyConfirmReceiptDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Links this row to its rule by that rule's id.
     */
    @ApiModelProperty(name = "ruleId", value = "收货策略规则表id")
    private Long ruleId;

    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;
}
