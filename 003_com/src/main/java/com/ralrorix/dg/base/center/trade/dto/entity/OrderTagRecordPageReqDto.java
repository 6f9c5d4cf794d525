/*
 * Holds the paged query filters for tag records: the tag code and order ID of OrderTagRecordDto,
 * alongside the fields BasePageDto supplies.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Reordering the two fields changes the all-args constructor's parameter order.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="OrderTagRecordPageReqDto", description="订单标签记录表分页查询对象")
public class OrderTagRecordPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
}
