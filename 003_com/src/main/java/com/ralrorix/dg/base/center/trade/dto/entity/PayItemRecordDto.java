/*
 * Carries one payment record: a pay item and its payment flow number, both Strings.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 订单支付记录传输对象
 *
 */
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="PayItemRecordDto", description="订单支付记录传输对象")
@Data
public class PayItemRecordDto extends BaseDto {


    @ApiModelProperty(name = "payItem", value = "支付项")
    private String payItem;
    @ApiModelProperty(name = "payFlowNo", value = "支付流水")
    private String payFlowNo;
}
