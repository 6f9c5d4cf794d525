/*
 * One order line within MatchCouponReqDto.itemList, naming an item, shop and SKU with an itemNum
 * count and a sellPrice.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.coupon;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "OrderItemReqDto")
public class OrderItemReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    /**
     * With itemNum 3 and sellPrice 9.90, multiplying by BigDecimal.valueOf(itemNum) gives exactly
     * 29.70; a null itemNum must be handled first.
     */
    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "skuId")
    private Long skuId;
}
