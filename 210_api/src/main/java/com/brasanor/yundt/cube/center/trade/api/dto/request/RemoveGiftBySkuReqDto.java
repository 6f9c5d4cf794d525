/*
 * Carries a sale order id and a list of SKU codes for a request that removes gift lines by SKU;
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "RemoveGiftBySkuReqDto", description = "通过sku删除赠品")
@Data
public class RemoveGiftBySkuReqDto {

    @ApiModelProperty(name ="saleOrderId",value = "订单id")
    private Long saleOrderId;
    @ApiModelProperty(name ="skuCodeList",value = "skucode列表")
    private List<String> skuCodeList;

}
