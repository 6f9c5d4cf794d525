/*
 * Holds the query criteria for paging through links between order labels and order lines. It
 * mirrors the fields of OrderLabelItemDto but extends BasePageDto instead of carrying extension
 * data. Lombok generates the accessors and both constructors, and field order fixes the
 * all-arguments parameter order.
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
 * <p>
 * 订单标识商品关联表 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelItemPageReqDto", description = "订单标识商品关联表分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelItemPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Same polarity as the transfer object: 0 is shown and 1 is hidden.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

    
}
