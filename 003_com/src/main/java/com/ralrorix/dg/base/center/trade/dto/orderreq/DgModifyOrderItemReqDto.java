/*
 * Extends a perform-order item request with the fields needed to swap a line on a sale order: the
 * original line's key, the sale order number, the SKU being replaced and whether the replacement
 * is a gift.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "ModifyOrderItemReqDto", description = "修改销售订单商品")
public class DgModifyOrderItemReqDto extends DgPerformOrderItemReqDto {

    /**
     * 原订单商品行主键ID
     */
    @ApiModelProperty(name = "originalOrderGoodsId", value = "原订单商品行主键ID")
    private Long originalOrderGoodsId;

    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * 被替换的sku编码
     */
    @ApiModelProperty(name = "replaceSkuCode", value = "被替换的sku编码")
    private String replaceSkuCode;

    /**
     * 替换的是否赠品
     */
    @ApiModelProperty(name = "ifGift", value = "替换的是否赠品")
    private Boolean ifGift;

}
