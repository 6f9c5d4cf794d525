/*
 * Records that a tag, given only by its code, was applied to an order given by ID. Extra fields go
 * in OrderTagRecordDtoExtension, which fastjson reads through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="OrderTagRecordDto", description="订单标签记录表传输对象")
public class OrderTagRecordDto extends CanExtensionDto<OrderTagRecordDtoExtension> {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
}
