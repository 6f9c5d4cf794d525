/*
 * One item in a group-buy activity: shop and item identity, nested GroupActivityItemSkuDto rows,
 * total stock, a sell price and two purchase limits. SeckillActivityDto reuses this type for its
 * activityItems. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group;

import java.util.List;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "GroupActivityItemDto")
public class GroupActivityItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;

    @ApiModelProperty(name = "skus")
    private List<GroupActivityItemSkuDto> skus;

    @ApiModelProperty(name = "totalStock")
    private Long totalStock;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;

    /**
     * purchaseQuantityLimitSingle caps a single purchase. This class does not check either limit
     * against the other, and either may be null.
     */
    @ApiModelProperty(name = "purchaseQuantityLimit")
    private Integer purchaseQuantityLimit;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "purchaseQuantityLimitSingle", value = "单次限购数量")
    private Integer purchaseQuantityLimitSingle;
}
