/*
 * Criteria for links between order labels and order items, with single values (id, labelCode,
 * orderId, skuCode, orderItemId) beside list forms (labelCodes, orderIds) so one request can
 * target one record or many; it extends DgOrderLabelItemDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderLabelItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * The display flag is 0 for shown and 1 for hidden, held as an Integer that may be null; equals,
 * hashCode and toString cover only the fields declared in this class, not those of
 * DgOrderLabelItemDto.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "DgOrderLabelItemReqDto", description = "订单标识商品关联表传输对象")
public class DgOrderLabelItemReqDto extends DgOrderLabelItemDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 标识编码
     */
    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    /**
     * 标识编码列表
     */
    @ApiModelProperty(name = "labelCodes", value = "标识编码列表")
    private List<String> labelCodes;

    /**
     * 订单ID
     */
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;


    /**
     * 商品编码(sku)
     */
    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    /**
     * 商品项ID
     */
    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * 订单ID列表
     */
    @ApiModelProperty(name = "orderIds", value = "订单ID列表")
    private List<Long> orderIds;

    /**
     * 是否显示,0表示显示，1表示不显示
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

}
