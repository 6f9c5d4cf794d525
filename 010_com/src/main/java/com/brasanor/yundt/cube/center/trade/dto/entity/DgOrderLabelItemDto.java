/*
 * Links an order label, by its label code, to one goods line of a delivery order identified by
 * orderId and orderItemId, with a flag for whether the label is displayed. Lombok supplies the
 * accessors and Swagger documents the fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * display is inverted relative to a usual boolean: 0 means shown and 1 means hidden, and null is
 * possible because the field is a boxed Integer. extensionDto is typed as
 * DgOrderLabelItemDtoExtension, which declares no fields beyond what BaseVo provides.
 */
@Getter
@Setter
@ApiModel(value = "DgOrderLabelItemDto", description = "订单标识商品关联表传输对象")
public class DgOrderLabelItemDto extends BaseDto {


    /**
     * 发货单id
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId ;


    /**
     * 商品行ID
     */
    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId ;


    /**
     * 是否显示,0表示显示，1表示不显示
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display ;


    /**
     * 订单标识商品关联表传输对象扩展字段
     */
    @ApiModelProperty(name = "extensionDto", value = "订单标识商品关联表传输对象扩展类")
    private DgOrderLabelItemDtoExtension extensionDto ;


    /**
     * 标识编码
     */
    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode ;


    /**
     * 商品ID
     */
    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode ;


}
