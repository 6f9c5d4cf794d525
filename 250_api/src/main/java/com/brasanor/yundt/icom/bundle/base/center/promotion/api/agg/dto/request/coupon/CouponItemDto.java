/*
 * Describes one item in a coupon context: shop and item identity, code, name, total stock and a
 * nested list of CouponItemSkuDto rows. Lombok @Data generates the accessors, plus equals and
 * hashCode over all nine fields, including the nested list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponItemDto")
public class CouponItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skus")
    private List<CouponItemSkuDto> skus;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "totalStock")
    private Long totalStock;

    /**
     * A single skuId sits beside the skus list. Nothing here requires it to match one of the
     * listed SKUs.
     */
    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
