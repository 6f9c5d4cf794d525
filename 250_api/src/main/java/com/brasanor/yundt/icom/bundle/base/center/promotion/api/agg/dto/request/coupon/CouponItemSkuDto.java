/*
 * One SKU row nested in CouponItemDto.skus. It repeats itemId and shopId so the row can be read on
 * its own, and adds name, sell price, stock and an exchangeNum count. Lombok @Data generates the
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponItemSkuDto")
public class CouponItemSkuDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "stock")
    private Long stock;

    /**
     * An Integer, while stock is a Long.
     */
    @ApiModelProperty(name = "exchangeNum")
    private Integer exchangeNum;
}
