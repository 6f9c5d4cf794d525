/*
 * Carries one order label record, keyed by label code and order ID, with extension data typed by
 * OrderLabelRecordDtoExtension. Lombok generates the accessors and both constructors. The
 * all-arguments constructor follows field order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 订单标识记录表 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelRecordDto", description = "订单标识记录表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelRecordDto extends CanExtensionDto<OrderLabelRecordDtoExtension> {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    /**
     * 0 means shown and 1 means hidden, the reverse of a true/false flag.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

    
}
