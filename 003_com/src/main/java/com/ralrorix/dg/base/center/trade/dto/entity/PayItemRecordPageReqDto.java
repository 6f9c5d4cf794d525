/*
 * Filter object for paging order payment item records, adding a pay item and a payment flow number
 * to what BasePageDto provides.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单支付项记录分页查询对象Dto
 *
 * @description 订单支付项记录分页查询对象Dto
 */
@Data
@ApiModel(value = "PayItemRecordPageReqDto", description = "订单支付记录分页查询对象")
@AllArgsConstructor
@NoArgsConstructor
public class PayItemRecordPageReqDto extends BasePageDto {

    /**
     * The generated all-args constructor takes payItem then payFlowNo, so reordering these fields
     * changes its signature.
     */
    @ApiModelProperty(name = "payItem", value = "支付项")
    private String payItem;

    @ApiModelProperty(name = "payFlowNo", value = "支付流水")
    private String payFlowNo;
}
