/*
 * Transfer object attaching a label, by code, to one item line of an order. Both the SKU and the
 * line id are kept, along with a flag saying whether the label is shown.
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
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgOrderLabelItemDto", description = "订单标识商品关联表传输对象")
public class DgOrderLabelItemDto extends CanExtensionDto<DgOrderLabelItemDtoExtension> {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    /**
     * Described as a delivery order id, not a sales order id.
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    @ApiModelProperty(name = "skuCode", value = "商品ID")
    private String skuCode;

    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Inverted from the usual flag sense: 0 shows the label and 1 hides it; null means unset.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;
}
