/*
 * Names one sale order by id and the SKU codes whose gifts are to be removed. Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "RemoveGiftBySkuReqDto", description = "通过sku删除赠品")
@Data
public class DgRemoveGiftBySkuReqDto {

    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "skuCodeList", value = "skucode列表")
    private List<String> skuCodeList;
}
