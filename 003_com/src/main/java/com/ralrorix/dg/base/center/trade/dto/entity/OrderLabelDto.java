/*
 * Carries one order label between layers, with typed extension data from CanExtensionDto
 * parameterised by OrderLabelDtoExtension. Lombok supplies the accessors and both constructors.
 * The all-arguments constructor takes the five fields below in declaration order.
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
 * 订单标识表 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelDto", description = "订单标识表传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelDto extends CanExtensionDto<OrderLabelDtoExtension> {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    /**
     * Boxed Integer, so a missing status stays null. A primitive int would default to 0, which
     * would read as disabled.
     */
    @ApiModelProperty(name = "labelStatus", value = "标识状态 0-禁用 1-启用")
    private Integer labelStatus;

    @ApiModelProperty(name = "labelType", value = "标识类型")
    private String labelType;

    
}
